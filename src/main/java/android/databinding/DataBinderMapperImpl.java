/*
 * Turns layout ids and root-view tags into binding objects for the app's data-bound layouts, and
 * turns binding-variable ids into their names. Lookup takes two steps. getLayoutId turns a root
 * view's tag string, such as "layout/activity_pay_0", into the matching R.layout id. getDataBinder
 * then takes that id and the inflated root view, checks that the view's tag is exactly the string
 * expected for that layout, and builds the matching binding around the view. Both methods return a
 * sentinel instead of throwing when nothing matches: 0 from getLayoutId and null from
 * getDataBinder. The only shared state is the static name table in InnerBrLookup, which
 * convertBrIdToString reads by index.
 */
package android.databinding;

/**
 * Package-private subclass of the library's DataBinderMapper that overrides four methods and
 * declares no instance fields. One instance can serve any number of lookups, and the only order
 * that matters is getting a layout id before asking for a binder with it.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * Needs no setup, because every lookup uses a switch table or the static array below.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Builds the binding for a single root view: layoutId picks the case, and inside it the view's
   * tag must equal "layout/<layout name>_0" or construction is refused. Example:
   * R.layout.activity_main with tag "layout/activity_main_0" returns a new ActivityMainBinding
   * wrapping the view. The same id with tag "layout/activity_main_1" throws
   * IllegalArgumentException naming the received tag. An id not listed below falls through to
   * null.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Java case labels must be compile-time constants, so this switch relies on the R.layout
    // fields being constants. Each case block has its own braces, which lets every case declare
    // its own final tag local without clashing with the others.
    switch(layoutId) {
      // Every case runs the same steps: read the tag, reject a null tag, reject any tag other than
      // the exact expected string, then construct. No case falls into the next, because each one
      // ends in a return or a throw.
      case com.dranonex.yytCar.R.layout.activity_certified_company: {
        // getTag returns Object, so the tag need not be a String; a non-String tag can never equal
        // the literal below and is reported as invalid rather than causing a cast error.
        final Object tag = view.getTag();
        // The null check comes first so that a view inflated without any tag gets its own message
        // and its own exception type. RuntimeException here and IllegalArgumentException below let
        // a caller tell a missing tag from a wrong one. Without this check a null tag would still
        // fail the equals test, but it would be reported as "Received: null".
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal rather than on the tag keeps this line from throwing
        // NullPointerException. The match is exact, so case, the "layout/" prefix and the trailing
        // _0 all count.
        if (!"layout/activity_certified_company_0".equals(tag)) {
          // String concatenation calls the tag's toString, so the message shows whatever the tag
          // object prints; a String tag appears verbatim.
          throw new IllegalArgumentException("The tag for activity_certified_company is invalid. Received: " + tag);
        }
        // The new binding receives both the component and the view; what it does with them is
        // decided by that class's constructor.
        return new com.dranonex.yytCar.databinding.ActivityCertifiedCompanyBinding(bindingComponent, view);
      }
      // The tag must be "layout/activity_certified_driver_0", so a view tagged for
      // activity_certified_company is rejected here even though the two names share a prefix.
      case com.dranonex.yytCar.R.layout.activity_certified_driver: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_certified_driver_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_certified_driver is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityCertifiedDriverBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_logistics_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_logistics_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_logistics_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityLogisticsListBinding(bindingComponent, view);
      }
      // Example: an activity_main root tagged "layout/activity_main_0" yields ActivityMainBinding,
      // while the same view with no tag throws RuntimeException before any string comparison
      // happens.
      case com.dranonex.yytCar.R.layout.activity_main: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityMainBinding(bindingComponent, view);
      }
      // This case and the item_manage_address_swipe case below are separate layouts with separate
      // tags, so a view from one passed with the other's id throws.
      case com.dranonex.yytCar.R.layout.activity_manage_adderss_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_manage_adderss_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_manage_adderss_item is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityManageAdderssItemBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_manage_car_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_manage_car_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_manage_car_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityManageCarListBinding(bindingComponent, view);
      }
      // activity_my_follow and activity_my_follow_item below are distinct layouts; the trailing
      // word is part of the exact tag, so neither view passes the other's check.
      case com.dranonex.yytCar.R.layout.activity_my_follow: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_follow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityMyFollowBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_my_follow_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_follow_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_follow_item is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityMyFollowItemBinding(bindingComponent, view);
      }
      // From here through the two owner-driver cases, the built type sits in package
      // com.dranonex.yytCar rather than its databinding subpackage. The tag check is unchanged,
      // and each returned object must still be a ViewDataBinding for this return type to compile.
      case com.dranonex.yytCar.R.layout.fragment_driver_home: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_driver_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_driver_home is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_driver_home with tag "layout/fragment_driver_home_0" returns
        // a new DriverHomeFragment built from the component and the view.
        return new com.dranonex.yytCar.DriverHomeFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_driver_mine: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_driver_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_driver_mine is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.DriverMineFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_find: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_find_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.FindFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_message: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.MessageFragment(bindingComponent, view);
      }
      // fragment_mine builds a MineFragment; the driver and owner-driver "mine" layouts each have
      // their own case, tag and class.
      case com.dranonex.yytCar.R.layout.fragment_mine: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.MineFragment(bindingComponent, view);
      }
      // fragment_mine_goods and fragment_mine are separate cases, and the comparison is exact:
      // "layout/fragment_mine_0" on a view passed with this id throws rather than matching by
      // prefix.
      case com.dranonex.yytCar.R.layout.fragment_mine_goods: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mine_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine_goods is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.MineGoodsFragment(bindingComponent, view);
      }
      // The five fragment_order_*_list cases (done, have, invalied, landing, publish) differ only
      // in layout id, tag string and the class built.
      case com.dranonex.yytCar.R.layout.fragment_order_done_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_order_done_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_order_done_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.OrderDoneFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_order_have_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_order_have_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_order_have_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.OrderHaveFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_order_invalied_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_order_invalied_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_order_invalied_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.OrderInvaliedFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_order_landing_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_order_landing_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_order_landing_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.OrderLandingFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_order_publish_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_order_publish_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_order_publish_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.OrderPublishFragment(bindingComponent, view);
      }
      // fragment_owner_driver_home and fragment_driver_home are separate cases;
      // "layout/fragment_driver_home_0" is rejected here because equals compares the whole string.
      case com.dranonex.yytCar.R.layout.fragment_owner_driver_home: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_owner_driver_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_owner_driver_home is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.OwnerDriverHomeFragment(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.fragment_owner_driver_mine: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_owner_driver_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_owner_driver_mine is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.OwnerDriverMineFragment(bindingComponent, view);
      }
      // From here until fragment_around_goods, the built classes come from the databinding
      // subpackage again.
      case com.dranonex.yytCar.R.layout.item_logistics: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_logistics_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemLogisticsBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.item_manage_address_swipe: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_manage_address_swipe_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_manage_address_swipe is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemManageAddressSwipeBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.item_manage_car: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_manage_car_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_manage_car is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemManageCarBinding(bindingComponent, view);
      }
      // item_manage_car_swipe and item_manage_car each require their own tag, so a tag ending in
      // "item_manage_car_0" is rejected here.
      case com.dranonex.yytCar.R.layout.item_manage_car_swipe: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_manage_car_swipe_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_manage_car_swipe is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemManageCarSwipeBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.item_mvvm: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_mvvm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mvvm is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemMvvmBinding(bindingComponent, view);
      }
      // The item_order_*_owner cases use the same five middle words as the fragment_order_*_list
      // cases: done, have, invalied, landing and publish.
      case com.dranonex.yytCar.R.layout.item_order_done_owner: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_order_done_owner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_done_owner is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemOrderDoneOwnerBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.item_order_have_owner: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_order_have_owner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_have_owner is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemOrderHaveOwnerBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.item_order_invalied_owner: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_order_invalied_owner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_invalied_owner is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemOrderInvaliedOwnerBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.item_order_landing_owner: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_order_landing_owner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_landing_owner is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemOrderLandingOwnerBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.item_order_publish_owner: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_order_publish_owner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_publish_owner is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ItemOrderPublishOwnerBinding(bindingComponent, view);
      }
      // Case order has no effect on which block runs, because the switch dispatches on the value;
      // these activity cases simply come after the item cases.
      case com.dranonex.yytCar.R.layout.activity_address_add: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_address_add_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityAddressAddBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_address_manage_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_address_manage_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_address_manage_list is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityAddressManageListBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_around_goods: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_around_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_around_goods is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityAroundGoodsBinding(bindingComponent, view);
      }
      // Third certified layout after company and driver; each of the three builds its own binding
      // class and accepts only its own tag.
      case com.dranonex.yytCar.R.layout.activity_certified_personal: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_certified_personal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_certified_personal is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityCertifiedPersonalBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_follow_details: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_follow_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_follow_details is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityFollowDetailsBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_near_goods_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_near_goods_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_near_goods_item is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityNearGoodsItemBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_order: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityOrderBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_pay: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityPayBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_register: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_register_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivityRegisterBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.activity_setting: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.ActivitySettingBinding(bindingComponent, view);
      }
      // fragment_around_goods builds a NearGoodsFragment, so the tag to expect is found under the
      // layout name "fragment_around_goods", not the class name.
      case com.dranonex.yytCar.R.layout.fragment_around_goods: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_around_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_around_goods is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.NearGoodsFragment(bindingComponent, view);
      }
      // Each of the four layout_common_* cases builds a binding from the databinding subpackage,
      // so a title bar or order-row view can be bound on its own when its root carries the
      // matching tag.
      case com.dranonex.yytCar.R.layout.layout_common_order_content_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/layout_common_order_content_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_order_content_item is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.LayoutCommonOrderContentItemBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.layout_common_order_title_db: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/layout_common_order_title_db_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_order_title_db is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.LayoutCommonOrderTitleDbBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.layout_common_titlebar: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/layout_common_titlebar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_titlebar is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding(bindingComponent, view);
      }
      case com.dranonex.yytCar.R.layout.layout_common_titlebar_noback: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/layout_common_titlebar_noback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_titlebar_noback is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.LayoutCommonTitlebarNobackBinding(bindingComponent, view);
      }
      // layout_personal_certified is distinct from activity_certified_personal above, with its own
      // tag string and its own binding class.
      case com.dranonex.yytCar.R.layout.layout_personal_certified: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/layout_personal_certified_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_personal_certified is invalid. Received: " + tag);
        }
        return new com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding(bindingComponent, view);
      }
    }
    // Reached only when layoutId matches none of the 47 cases; callers get null for an unknown
    // layout, not an exception.
    return null;
  }
  
  /**
   * Multi-root variant; it returns null for every layoutId and view array, so none of the layouts
   * above is bound from an array of root views through this mapper.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
  
  /**
   * Reverse lookup from a root view's tag to its layout id. Each tag listed is "layout/<name>_0"
   * and returns R.layout.<name>, the same pair getDataBinder checks, so a tag accepted here passes
   * that method's tag check when paired with the returned id. Example: "layout/item_mvvm_0" yields
   * R.layout.item_mvvm, while "layout/item_mvvm" or "layout/item_mvvm_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the switch because switching on a null String throws NullPointerException;
    // this way a view without a tag maps to 0, like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares hashCode and then equals, so matching is exact and case-sensitive,
    // and the order of the cases below does not matter.
    switch(tag) {
      // Covers the same 47 layouts as getDataBinder, listed in a different order.
      case "layout/item_order_publish_owner_0":
        return com.dranonex.yytCar.R.layout.item_order_publish_owner;
      case "layout/activity_order_0":
        return com.dranonex.yytCar.R.layout.activity_order;
      case "layout/fragment_order_invalied_list_0":
        return com.dranonex.yytCar.R.layout.fragment_order_invalied_list;
      case "layout/activity_certified_driver_0":
        return com.dranonex.yytCar.R.layout.activity_certified_driver;
      case "layout/activity_pay_0":
        return com.dranonex.yytCar.R.layout.activity_pay;
      case "layout/activity_follow_details_0":
        return com.dranonex.yytCar.R.layout.activity_follow_details;
      case "layout/item_mvvm_0":
        return com.dranonex.yytCar.R.layout.item_mvvm;
      case "layout/activity_manage_car_list_0":
        return com.dranonex.yytCar.R.layout.activity_manage_car_list;
      case "layout/activity_my_follow_item_0":
        return com.dranonex.yytCar.R.layout.activity_my_follow_item;
      case "layout/activity_setting_0":
        return com.dranonex.yytCar.R.layout.activity_setting;
      case "layout/item_order_have_owner_0":
        return com.dranonex.yytCar.R.layout.item_order_have_owner;
      case "layout/item_manage_address_swipe_0":
        return com.dranonex.yytCar.R.layout.item_manage_address_swipe;
      case "layout/fragment_order_have_list_0":
        return com.dranonex.yytCar.R.layout.fragment_order_have_list;
      case "layout/layout_common_titlebar_noback_0":
        return com.dranonex.yytCar.R.layout.layout_common_titlebar_noback;
      case "layout/fragment_find_0":
        return com.dranonex.yytCar.R.layout.fragment_find;
      case "layout/fragment_mine_0":
        return com.dranonex.yytCar.R.layout.fragment_mine;
      case "layout/layout_common_titlebar_0":
        return com.dranonex.yytCar.R.layout.layout_common_titlebar;
      case "layout/item_logistics_0":
        return com.dranonex.yytCar.R.layout.item_logistics;
      case "layout/fragment_driver_home_0":
        return com.dranonex.yytCar.R.layout.fragment_driver_home;
      case "layout/activity_certified_company_0":
        return com.dranonex.yytCar.R.layout.activity_certified_company;
      case "layout/fragment_driver_mine_0":
        return com.dranonex.yytCar.R.layout.fragment_driver_mine;
      case "layout/activity_my_follow_0":
        return com.dranonex.yytCar.R.layout.activity_my_follow;
      case "layout/item_order_invalied_owner_0":
        return com.dranonex.yytCar.R.layout.item_order_invalied_owner;
      case "layout/activity_address_add_0":
        return com.dranonex.yytCar.R.layout.activity_address_add;
      case "layout/layout_common_order_content_item_0":
        return com.dranonex.yytCar.R.layout.layout_common_order_content_item;
      case "layout/fragment_around_goods_0":
        return com.dranonex.yytCar.R.layout.fragment_around_goods;
      case "layout/item_order_done_owner_0":
        return com.dranonex.yytCar.R.layout.item_order_done_owner;
      case "layout/fragment_order_publish_list_0":
        return com.dranonex.yytCar.R.layout.fragment_order_publish_list;
      case "layout/activity_around_goods_0":
        return com.dranonex.yytCar.R.layout.activity_around_goods;
      case "layout/item_order_landing_owner_0":
        return com.dranonex.yytCar.R.layout.item_order_landing_owner;
      case "layout/activity_main_0":
        return com.dranonex.yytCar.R.layout.activity_main;
      case "layout/fragment_order_done_list_0":
        return com.dranonex.yytCar.R.layout.fragment_order_done_list;
      case "layout/activity_address_manage_list_0":
        return com.dranonex.yytCar.R.layout.activity_address_manage_list;
      case "layout/item_manage_car_0":
        return com.dranonex.yytCar.R.layout.item_manage_car;
      case "layout/activity_certified_personal_0":
        return com.dranonex.yytCar.R.layout.activity_certified_personal;
      case "layout/item_manage_car_swipe_0":
        return com.dranonex.yytCar.R.layout.item_manage_car_swipe;
      case "layout/fragment_order_landing_list_0":
        return com.dranonex.yytCar.R.layout.fragment_order_landing_list;
      case "layout/activity_manage_adderss_item_0":
        return com.dranonex.yytCar.R.layout.activity_manage_adderss_item;
      case "layout/fragment_owner_driver_home_0":
        return com.dranonex.yytCar.R.layout.fragment_owner_driver_home;
      case "layout/fragment_message_0":
        return com.dranonex.yytCar.R.layout.fragment_message;
      case "layout/fragment_owner_driver_mine_0":
        return com.dranonex.yytCar.R.layout.fragment_owner_driver_mine;
      case "layout/layout_common_order_title_db_0":
        return com.dranonex.yytCar.R.layout.layout_common_order_title_db;
      case "layout/fragment_mine_goods_0":
        return com.dranonex.yytCar.R.layout.fragment_mine_goods;
      case "layout/activity_near_goods_item_0":
        return com.dranonex.yytCar.R.layout.activity_near_goods_item;
      case "layout/activity_register_0":
        return com.dranonex.yytCar.R.layout.activity_register;
      case "layout/activity_logistics_list_0":
        return com.dranonex.yytCar.R.layout.activity_logistics_list;
      case "layout/layout_personal_certified_0":
        return com.dranonex.yytCar.R.layout.layout_personal_certified;
      default:
        break;
    }
    // 0 is the no-match result for both unknown and null tags. Android does not assign 0 as a
    // resource id, so the result cannot collide with a real layout.
    return 0;
  }
  
  /**
   * Maps a binding-variable id to its name by indexing InnerBrLookup.sKeys. Both ends of the range
   * are checked, so -1, or any value from 10 up, returns null instead of throwing
   * ArrayIndexOutOfBoundsException. Example: 0 gives "_all", 5 gives "data", 9 gives "vm" and 10
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The length is read from the array at each call, so adding a name to sKeys widens the
    // accepted range with no change here.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }
  
  /**
   * Static nested holder for the name table. The JVM initializes it on first use, which is the
   * first convertBrIdToString call, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name for id i, so entries must keep their positions. Inserting a name
     * ahead of others shifts every later id: a new entry at index 1 would make id 5 return
     * "clickListener" instead of "data". "_all" sits at 0 and the rest follow in alphabetical
     * order.
     */
    static String[] sKeys = {
      "_all",
      "adapter",
      "basebean",
      "bean",
      "clickListener",
      "data",
      "findadapter",
      "home",
      "image",
      "vm"
    };
  }
}
