/*
 * Gives ButterKnife the binder for EditActivity, and bind returns a binding that fills the
 * activity's view fields and later clears them.
 */
package com.ixsatra.app.ui.mine.edit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditActivity_ViewBinder implements ViewBinder<EditActivity> {
  @Override public Unbinder bind(Finder finder, EditActivity target, Object source) {
    return new EditActivity_ViewBinding<>(target, finder, source);
  }
}
