/*
 * Assigns the four views of OtherPersonalInfo, found under a root view, to its fields and clears
 * them again in unbind. Nothing here handles clicks, so no view references are kept apart from the
 * target.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

public class OtherPersonalInfo_ViewBinding implements Unbinder {
  private OtherPersonalInfo target;

  @UiThread
  public OtherPersonalInfo_ViewBinding(OtherPersonalInfo target) {
    // Defaults the root to the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPersonalInfo_ViewBinding(OtherPersonalInfo target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ctiPersonalName = Utils.findRequiredViewAsType(source, R.id.cti_personal_name, "field 'ctiPersonalName'", CommonTextItem.class);
    target.ctiPersonalPhone = Utils.findRequiredViewAsType(source, R.id.cti_personal_phone, "field 'ctiPersonalPhone'", CommonTextItem.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPersonalInfo target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ctiPersonalName = null;
    target.ctiPersonalPhone = null;
    target.right = null;
  }
}
