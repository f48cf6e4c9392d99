/*
 * Looks up the back button, title text and refresh list by id in the given source and assigns them
 * to the activity's fields; each required lookup carries the field name into the error it raises
 * when a view is missing. unbind clears those fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.ixsatra.app.ui.mine.collection;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  protected T target;

  public CollectionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.rvList = null;

    this.target = null;
  }
}
