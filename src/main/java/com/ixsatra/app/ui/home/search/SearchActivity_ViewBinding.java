/*
 * Fills SearchActivity's annotated view fields from the source by id, each lookup required and
 * checked against the field type, and clears them again on unbind.
 */
package com.ixsatra.app.ui.home.search;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

public class SearchActivity_ViewBinding<T extends com.ixsatra.app.ui.home.search.SearchActivity> implements Unbinder {
  protected T target;

  public SearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.btnSearch = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnClean = finder.findRequiredViewAsType(source, R.id.btn_clean, "field 'btnClean'", ImageView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnSearch = null;
    target.etSearch = null;
    target.btnClean = null;
    target.rvList = null;

    // Dropping the target releases this binding's reference to the activity.
    this.target = null;
  }
}
