/*
 * Stand-in for the youth Banner library (com.youth.banner): no registry serves it.
 * Written from this app's callers only; holds just what they use.
 */
package com.youth.banner;

public class BannerConfig {
    /** 圆点指示器加标题条 */
    public static final int CIRCLE_INDICATOR_TITLE = 4;
}
