/*
 * Binds DelegateActivity's views by id: a details item, a start section and an end section, each
 * section with three text items and three images. The details item and all six images share one
 * click handler, onViewClicked, so that method has to tell them apart by view id. Every lookup is
 * required, so the layout must hold all these ids. unbind reverses every field and listener and
 * can be called only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

public class DelegateActivity_ViewBinding implements Unbinder {
  private DelegateActivity target;

  /**
   * Click sources are kept in this class, apart from the target's fields, so unbind can still
   * reach them after it clears the target.
   */
  private View ctiDelegateDetailsView;

  private View ivStartPic1View;

  private View ivStartPic2View;

  private View ivStartPic3View;

  private View ivEndPic1View;

  private View ivEndPic2View;

  private View ivEndPic3View;

  @UiThread
  public DelegateActivity_ViewBinding(DelegateActivity target) {
    // Shortcut for activities that searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelegateActivity_ViewBinding(final DelegateActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and the method, so a missing id produces a readable error.
    view = Utils.findRequiredView(source, R.id.cti_delegate_details, "field 'ctiDelegateDetails' and method 'onViewClicked'");
    // castView checks that the found view is a CommonTextItem before assigning it.
    target.ctiDelegateDetails = Utils.castView(view, R.id.cti_delegate_details, "field 'ctiDelegateDetails'", CommonTextItem.class);
    ctiDelegateDetailsView = view;
    // Debounced, so rapid repeat taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layouts and text items have no click binding, so a single lookup-and-cast step each is
    // enough.
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.ctiStartFur = Utils.findRequiredViewAsType(source, R.id.cti_start_fur, "field 'ctiStartFur'", CommonTextItem.class);
    target.ctiStartGross = Utils.findRequiredViewAsType(source, R.id.cti_start_gross, "field 'ctiStartGross'", CommonTextItem.class);
    target.ctiStartPound = Utils.findRequiredViewAsType(source, R.id.cti_start_pound, "field 'ctiStartPound'", CommonTextItem.class);
    // The three start images follow the same steps as the details item: look up, cast, remember
    // the view, and forward clicks.
    view = Utils.findRequiredView(source, R.id.iv_start_pic1, "field 'ivStartPic1' and method 'onViewClicked'");
    target.ivStartPic1 = Utils.castView(view, R.id.iv_start_pic1, "field 'ivStartPic1'", ImageView.class);
    ivStartPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_pic2, "field 'ivStartPic2' and method 'onViewClicked'");
    target.ivStartPic2 = Utils.castView(view, R.id.iv_start_pic2, "field 'ivStartPic2'", ImageView.class);
    ivStartPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_pic3, "field 'ivStartPic3' and method 'onViewClicked'");
    target.ivStartPic3 = Utils.castView(view, R.id.iv_start_pic3, "field 'ivStartPic3'", ImageView.class);
    ivStartPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end section mirrors the start section id for id.
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.ctiEndFur = Utils.findRequiredViewAsType(source, R.id.cti_end_fur, "field 'ctiEndFur'", CommonTextItem.class);
    target.ctiEndGross = Utils.findRequiredViewAsType(source, R.id.cti_end_gross, "field 'ctiEndGross'", CommonTextItem.class);
    target.ctiEndPound = Utils.findRequiredViewAsType(source, R.id.cti_end_pound, "field 'ctiEndPound'", CommonTextItem.class);
    view = Utils.findRequiredView(source, R.id.iv_end_pic1, "field 'ivEndPic1' and method 'onViewClicked'");
    target.ivEndPic1 = Utils.castView(view, R.id.iv_end_pic1, "field 'ivEndPic1'", ImageView.class);
    ivEndPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_pic2, "field 'ivEndPic2' and method 'onViewClicked'");
    target.ivEndPic2 = Utils.castView(view, R.id.iv_end_pic2, "field 'ivEndPic2'", ImageView.class);
    ivEndPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_pic3, "field 'ivEndPic3' and method 'onViewClicked'");
    target.ivEndPic3 = Utils.castView(view, R.id.iv_end_pic3, "field 'ivEndPic3'", ImageView.class);
    ivEndPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegateActivity target = this.target;
    // Reading target into a local first lets the check and the clearing below use it after the
    // field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the views from the activity.
    target.ctiDelegateDetails = null;
    target.llStart = null;
    target.ctiStartFur = null;
    target.ctiStartGross = null;
    target.ctiStartPound = null;
    target.ivStartPic1 = null;
    target.ivStartPic2 = null;
    target.ivStartPic3 = null;
    target.llEnd = null;
    target.ctiEndFur = null;
    target.ctiEndGross = null;
    target.ctiEndPound = null;
    target.ivEndPic1 = null;
    target.ivEndPic2 = null;
    target.ivEndPic3 = null;

    // Each remembered click source drops its listener, so a leftover view no longer calls into the
    // activity.
    ctiDelegateDetailsView.setOnClickListener(null);
    ctiDelegateDetailsView = null;
    ivStartPic1View.setOnClickListener(null);
    ivStartPic1View = null;
    ivStartPic2View.setOnClickListener(null);
    ivStartPic2View = null;
    ivStartPic3View.setOnClickListener(null);
    ivStartPic3View = null;
    ivEndPic1View.setOnClickListener(null);
    ivEndPic1View = null;
    ivEndPic2View.setOnClickListener(null);
    ivEndPic2View = null;
    ivEndPic3View.setOnClickListener(null);
    ivEndPic3View = null;
  }
}
