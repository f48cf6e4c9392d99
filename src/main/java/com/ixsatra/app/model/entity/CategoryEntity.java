/*
 * Describes one home-page category with an id, a position and a title; FragmentAdapter uses the
 * title as a tab label.
 */
package com.ixsatra.app.model.entity;

/**
 * 首页分类实体
 *
 */

public class CategoryEntity extends BaseEntity {

    private int id;
    private int position;
    private String title; // 分类名称

    /**
     * The no-argument constructor leaves id and position at 0 and title null until the setters
     * fill them.
     */
    public CategoryEntity() {
    }

    public CategoryEntity(int id, int position, String title) {
        this.id = id;
        this.position = position;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The title is wrapped in quotes, so a null title prints as 'null' inside the quotes.
        return "CategoryEntity{" +
                "id=" + id +
                ", position=" + position +
                ", title='" + title + '\'' +
                '}';
    }

}
