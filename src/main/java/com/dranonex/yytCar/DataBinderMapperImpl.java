/*
 * Turns Android layout resource ids into data-binding objects for their root views, and translates
 * between layout tags, resource ids and binding-variable names. A call to getDataBinder first maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 49. It then
 * checks that the root view's tag is the exact string expected for that layout and constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names through InnerBrLookup.
 * All three tables are filled by static initializers when their class loads, and nothing in this
 * class writes to them after that.
 */
package com.dranonex.yytCar;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.databinding.ActivityAddressAddBindingImpl;
import com.dranonex.yytCar.databinding.ActivityAddressManageListBindingImpl;
import com.dranonex.yytCar.databinding.ActivityAroundGoodsBindingImpl;
import com.dranonex.yytCar.databinding.ActivityCertifiedCompanyBindingImpl;
import com.dranonex.yytCar.databinding.ActivityCertifiedDriverBindingImpl;
import com.dranonex.yytCar.databinding.ActivityCertifiedPersonalBindingImpl;
import com.dranonex.yytCar.databinding.ActivityFollowDetailsBindingImpl;
import com.dranonex.yytCar.databinding.ActivityLogisticsListBindingImpl;
import com.dranonex.yytCar.databinding.ActivityMainBindingImpl;
import com.dranonex.yytCar.databinding.ActivityManageAdderssItemBindingImpl;
import com.dranonex.yytCar.databinding.ActivityManageCarListBindingImpl;
import com.dranonex.yytCar.databinding.ActivityMyCardriverBindingImpl;
import com.dranonex.yytCar.databinding.ActivityMyCardriverItemBindingImpl;
import com.dranonex.yytCar.databinding.ActivityMyFollowBindingImpl;
import com.dranonex.yytCar.databinding.ActivityMyFollowItemBindingImpl;
import com.dranonex.yytCar.databinding.ActivityNearGoodsItemBindingImpl;
import com.dranonex.yytCar.databinding.ActivityOrderBindingImpl;
import com.dranonex.yytCar.databinding.ActivityPayBindingImpl;
import com.dranonex.yytCar.databinding.ActivityRegisterBindingImpl;
import com.dranonex.yytCar.databinding.ActivitySettingBindingImpl;
import com.dranonex.yytCar.databinding.ItemLogisticsBindingImpl;
import com.dranonex.yytCar.databinding.ItemManageAddressSwipeBindingImpl;
import com.dranonex.yytCar.databinding.ItemManageCarBindingImpl;
import com.dranonex.yytCar.databinding.ItemManageCarSwipeBindingImpl;
import com.dranonex.yytCar.databinding.ItemMvvmBindingImpl;
import com.dranonex.yytCar.databinding.ItemOrderDoneOwnerBindingImpl;
import com.dranonex.yytCar.databinding.ItemOrderHaveOwnerBindingImpl;
import com.dranonex.yytCar.databinding.ItemOrderInvaliedOwnerBindingImpl;
import com.dranonex.yytCar.databinding.ItemOrderLandingOwnerBindingImpl;
import com.dranonex.yytCar.databinding.ItemOrderPublishOwnerBindingImpl;
import com.dranonex.yytCar.databinding.LayoutCommonOrderContentItemBindingImpl;
import com.dranonex.yytCar.databinding.LayoutCommonOrderTitleDbBindingImpl;
import com.dranonex.yytCar.databinding.LayoutCommonTitlebarBindingImpl;
import com.dranonex.yytCar.databinding.LayoutCommonTitlebarNobackBindingImpl;
import com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the mapper the data binding library consults for this package's layouts. It has no
 * instance state, so any number of instances behave the same, and each method depends only on the
 * static tables and its arguments. collectDependencies adds one further mapper, so layouts this
 * class does not know can still be handled by that one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 49 without gaps, each unique. They start at 1 rather than 0 because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 must stay free to mean "not one
   * of these layouts". If you add a layout, give it the next unused number and add it to the
   * lookup table, the switch in getDataBinder and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDRESSADD = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGELIST = 2;

  private static final int LAYOUT_ACTIVITYAROUNDGOODS = 3;

  private static final int LAYOUT_ACTIVITYCERTIFIEDCOMPANY = 4;

  private static final int LAYOUT_ACTIVITYCERTIFIEDDRIVER = 5;

  private static final int LAYOUT_ACTIVITYCERTIFIEDPERSONAL = 6;

  private static final int LAYOUT_ACTIVITYFOLLOWDETAILS = 7;

  private static final int LAYOUT_ACTIVITYLOGISTICSLIST = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMANAGEADDERSSITEM = 10;

  private static final int LAYOUT_ACTIVITYMANAGECARLIST = 11;

  private static final int LAYOUT_ACTIVITYMYCARDRIVER = 12;

  private static final int LAYOUT_ACTIVITYMYCARDRIVERITEM = 13;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 14;

  private static final int LAYOUT_ACTIVITYMYFOLLOWITEM = 15;

  private static final int LAYOUT_ACTIVITYNEARGOODSITEM = 16;

  private static final int LAYOUT_ACTIVITYORDER = 17;

  private static final int LAYOUT_ACTIVITYPAY = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  /**
   * Fragment layouts take local ids 21 to 34. Their switch cases construct classes named with a
   * FragmentImpl suffix instead of BindingImpl, but those classes must still be ViewDataBinding
   * subclasses, because getDataBinder returns them as that type.
   */
  private static final int LAYOUT_FRAGMENTAROUNDGOODS = 21;

  private static final int LAYOUT_FRAGMENTDRIVERHOME = 22;

  private static final int LAYOUT_FRAGMENTDRIVERMINE = 23;

  private static final int LAYOUT_FRAGMENTFIND = 24;

  private static final int LAYOUT_FRAGMENTMESSAGE = 25;

  private static final int LAYOUT_FRAGMENTMINE = 26;

  private static final int LAYOUT_FRAGMENTMINEGOODS = 27;

  private static final int LAYOUT_FRAGMENTORDERDONELIST = 28;

  private static final int LAYOUT_FRAGMENTORDERHAVELIST = 29;

  private static final int LAYOUT_FRAGMENTORDERINVALIEDLIST = 30;

  private static final int LAYOUT_FRAGMENTORDERLANDINGLIST = 31;

  private static final int LAYOUT_FRAGMENTORDERPUBLISHLIST = 32;

  private static final int LAYOUT_FRAGMENTOWNERDRIVERHOME = 33;

  private static final int LAYOUT_FRAGMENTOWNERDRIVERMINE = 34;

  /**
   * Item and shared-layout ids run from 35 to 49. Those layouts are bound through the same
   * single-view path as the screen layouts.
   */
  private static final int LAYOUT_ITEMLOGISTICS = 35;

  private static final int LAYOUT_ITEMMANAGEADDRESSSWIPE = 36;

  private static final int LAYOUT_ITEMMANAGECAR = 37;

  private static final int LAYOUT_ITEMMANAGECARSWIPE = 38;

  private static final int LAYOUT_ITEMMVVM = 39;

  private static final int LAYOUT_ITEMORDERDONEOWNER = 40;

  private static final int LAYOUT_ITEMORDERHAVEOWNER = 41;

  private static final int LAYOUT_ITEMORDERINVALIEDOWNER = 42;

  private static final int LAYOUT_ITEMORDERLANDINGOWNER = 43;

  private static final int LAYOUT_ITEMORDERPUBLISHOWNER = 44;

  private static final int LAYOUT_LAYOUTCOMMONORDERCONTENTITEM = 45;

  private static final int LAYOUT_LAYOUTCOMMONORDERTITLEDB = 46;

  private static final int LAYOUT_LAYOUTCOMMONTITLEBAR = 47;

  private static final int LAYOUT_LAYOUTCOMMONTITLEBARNOBACK = 48;

  private static final int LAYOUT_LAYOUTPERSONALCERTIFIED = 49;

  /**
   * Maps an Android resource id (R.layout value) to the local id above. The initial capacity of 49
   * matches the number of puts in the static block. A lookup of any other resource id returns 0,
   * which getDataBinder treats as "unknown layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Order does not matter here, but each resource id must appear once, since a later put with
    // the same key replaces the earlier value. Each line pairs a resource id with the constant of
    // the same layout name; pairing one with the wrong constant would make getDataBinder expect
    // the wrong tag and throw for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage_list, LAYOUT_ACTIVITYADDRESSMANAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_around_goods, LAYOUT_ACTIVITYAROUNDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_company, LAYOUT_ACTIVITYCERTIFIEDCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_driver, LAYOUT_ACTIVITYCERTIFIEDDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_personal, LAYOUT_ACTIVITYCERTIFIEDPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_details, LAYOUT_ACTIVITYFOLLOWDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_list, LAYOUT_ACTIVITYLOGISTICSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_adderss_item, LAYOUT_ACTIVITYMANAGEADDERSSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_car_list, LAYOUT_ACTIVITYMANAGECARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cardriver, LAYOUT_ACTIVITYMYCARDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cardriver_item, LAYOUT_ACTIVITYMYCARDRIVERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow_item, LAYOUT_ACTIVITYMYFOLLOWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_goods_item, LAYOUT_ACTIVITYNEARGOODSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_around_goods, LAYOUT_FRAGMENTAROUNDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_home, LAYOUT_FRAGMENTDRIVERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_mine, LAYOUT_FRAGMENTDRIVERMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_goods, LAYOUT_FRAGMENTMINEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_done_list, LAYOUT_FRAGMENTORDERDONELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_have_list, LAYOUT_FRAGMENTORDERHAVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_invalied_list, LAYOUT_FRAGMENTORDERINVALIEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_landing_list, LAYOUT_FRAGMENTORDERLANDINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_publish_list, LAYOUT_FRAGMENTORDERPUBLISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_driver_home, LAYOUT_FRAGMENTOWNERDRIVERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_driver_mine, LAYOUT_FRAGMENTOWNERDRIVERMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_address_swipe, LAYOUT_ITEMMANAGEADDRESSSWIPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_car, LAYOUT_ITEMMANAGECAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_car_swipe, LAYOUT_ITEMMANAGECARSWIPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mvvm, LAYOUT_ITEMMVVM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_done_owner, LAYOUT_ITEMORDERDONEOWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_have_owner, LAYOUT_ITEMORDERHAVEOWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invalied_owner, LAYOUT_ITEMORDERINVALIEDOWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_landing_owner, LAYOUT_ITEMORDERLANDINGOWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_publish_owner, LAYOUT_ITEMORDERPUBLISHOWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_order_content_item, LAYOUT_LAYOUTCOMMONORDERCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_order_title_db, LAYOUT_LAYOUTCOMMONORDERTITLEDB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_titlebar, LAYOUT_LAYOUTCOMMONTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_titlebar_noback, LAYOUT_LAYOUTCOMMONTITLEBARNOBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_certified, LAYOUT_LAYOUTPERSONALCERTIFIED);
  }

  /**
   * Builds the binding for one inflated root view. For example, a layoutId of
   * R.layout.activity_pay looks up local id 18. The view's tag must then equal
   * "layout/activity_pay_0", and the result is a new ActivityPayBindingImpl. A resource id not in
   * the table gives 0, skips all checks and returns null, so an unknown layout never throws here.
   * Each successful call constructs a fresh binding object; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup cannot fail or throw: a missing key yields 0, and every stored value is in 1..49.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose root view has no tag fails
      // here with RuntimeException rather than with the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 49 cases either returns or throws, and the table only holds values 1..49,
      // so control cannot fall out of this switch for a value that passed the check above. A new
      // constant without a matching case would fall through to the final return null instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSADD: {
          // The tag is compared with String.equals called on the literal, so a tag that is not a
          // String, or differs in any character or case, does not match. The exception message
          // then includes the tag's toString output to show what was actually found.
          if("layout/activity_address_add_0".equals(tag)) {
            return new ActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGELIST: {
          if("layout/activity_address_manage_list_0".equals(tag)) {
            return new ActivityAddressManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAROUNDGOODS: {
          if("layout/activity_around_goods_0".equals(tag)) {
            return new ActivityAroundGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_around_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFIEDCOMPANY: {
          if("layout/activity_certified_company_0".equals(tag)) {
            return new ActivityCertifiedCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certified_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFIEDDRIVER: {
          if("layout/activity_certified_driver_0".equals(tag)) {
            return new ActivityCertifiedDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certified_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFIEDPERSONAL: {
          if("layout/activity_certified_personal_0".equals(tag)) {
            return new ActivityCertifiedPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certified_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWDETAILS: {
          if("layout/activity_follow_details_0".equals(tag)) {
            return new ActivityFollowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSLIST: {
          if("layout/activity_logistics_list_0".equals(tag)) {
            return new ActivityLogisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEADDERSSITEM: {
          if("layout/activity_manage_adderss_item_0".equals(tag)) {
            return new ActivityManageAdderssItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_adderss_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGECARLIST: {
          if("layout/activity_manage_car_list_0".equals(tag)) {
            return new ActivityManageCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDRIVER: {
          if("layout/activity_my_cardriver_0".equals(tag)) {
            return new ActivityMyCardriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cardriver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDRIVERITEM: {
          if("layout/activity_my_cardriver_item_0".equals(tag)) {
            return new ActivityMyCardriverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cardriver_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOW: {
          if("layout/activity_my_follow_0".equals(tag)) {
            return new ActivityMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOWITEM: {
          if("layout/activity_my_follow_item_0".equals(tag)) {
            return new ActivityMyFollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARGOODSITEM: {
          if("layout/activity_near_goods_item_0".equals(tag)) {
            return new ActivityNearGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // From here to the fragment_owner_driver_mine case, the constructed classes follow the
        // FragmentImpl naming rather than BindingImpl. The tag check and the exception pattern are
        // the same as for the activity layouts.
        case  LAYOUT_FRAGMENTAROUNDGOODS: {
          if("layout/fragment_around_goods_0".equals(tag)) {
            return new NearGoodsFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERHOME: {
          if("layout/fragment_driver_home_0".equals(tag)) {
            return new DriverHomeFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERMINE: {
          if("layout/fragment_driver_mine_0".equals(tag)) {
            return new DriverMineFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if("layout/fragment_find_0".equals(tag)) {
            return new FindFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new MessageFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new MineFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEGOODS: {
          if("layout/fragment_mine_goods_0".equals(tag)) {
            return new MineGoodsFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDONELIST: {
          if("layout/fragment_order_done_list_0".equals(tag)) {
            return new OrderDoneFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_done_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHAVELIST: {
          if("layout/fragment_order_have_list_0".equals(tag)) {
            return new OrderHaveFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_have_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINVALIEDLIST: {
          if("layout/fragment_order_invalied_list_0".equals(tag)) {
            return new OrderInvaliedFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_invalied_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLANDINGLIST: {
          if("layout/fragment_order_landing_list_0".equals(tag)) {
            return new OrderLandingFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_landing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPUBLISHLIST: {
          if("layout/fragment_order_publish_list_0".equals(tag)) {
            return new OrderPublishFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_publish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERDRIVERHOME: {
          if("layout/fragment_owner_driver_home_0".equals(tag)) {
            return new OwnerDriverHomeFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_driver_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERDRIVERMINE: {
          if("layout/fragment_owner_driver_mine_0".equals(tag)) {
            return new OwnerDriverMineFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_driver_mine is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule: each inflated item view needs its own exact tag, and
        // a matching call returns a new binding object. Callers that bind list rows get one
        // binding per row view.
        case  LAYOUT_ITEMLOGISTICS: {
          if("layout/item_logistics_0".equals(tag)) {
            return new ItemLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEADDRESSSWIPE: {
          if("layout/item_manage_address_swipe_0".equals(tag)) {
            return new ItemManageAddressSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_address_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGECAR: {
          if("layout/item_manage_car_0".equals(tag)) {
            return new ItemManageCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGECARSWIPE: {
          if("layout/item_manage_car_swipe_0".equals(tag)) {
            return new ItemManageCarSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_car_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMVVM: {
          if("layout/item_mvvm_0".equals(tag)) {
            return new ItemMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mvvm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDONEOWNER: {
          if("layout/item_order_done_owner_0".equals(tag)) {
            return new ItemOrderDoneOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_done_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHAVEOWNER: {
          if("layout/item_order_have_owner_0".equals(tag)) {
            return new ItemOrderHaveOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_have_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINVALIEDOWNER: {
          if("layout/item_order_invalied_owner_0".equals(tag)) {
            return new ItemOrderInvaliedOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_invalied_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLANDINGOWNER: {
          if("layout/item_order_landing_owner_0".equals(tag)) {
            return new ItemOrderLandingOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_landing_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPUBLISHOWNER: {
          if("layout/item_order_publish_owner_0".equals(tag)) {
            return new ItemOrderPublishOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_publish_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONORDERCONTENTITEM: {
          if("layout/layout_common_order_content_item_0".equals(tag)) {
            return new LayoutCommonOrderContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_order_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONORDERTITLEDB: {
          if("layout/layout_common_order_title_db_0".equals(tag)) {
            return new LayoutCommonOrderTitleDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_order_title_db is invalid. Received: " + tag);
        }
        // The two title-bar layouts have separate tags and classes. A view inflated from
        // layout_common_titlebar_noback but passed with the id of layout_common_titlebar fails the
        // tag check and throws.
        case  LAYOUT_LAYOUTCOMMONTITLEBAR: {
          if("layout/layout_common_titlebar_0".equals(tag)) {
            return new LayoutCommonTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLEBARNOBACK: {
          if("layout/layout_common_titlebar_noback_0".equals(tag)) {
            return new LayoutCommonTitlebarNobackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_titlebar_noback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONALCERTIFIED: {
          if("layout/layout_personal_certified_0".equals(tag)) {
            return new LayoutPersonalCertifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_personal_certified is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in the lookup table, returning null to signal that
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * Array overload for bindings built from several root views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout it still requires a tag on the first view
   * and throws RuntimeException if there is none. Because the switch has no cases, it returns null
   * for every layout that passes that check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not looked at
      // by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, the reverse of the tag check in getDataBinder.
   * For example, "layout/activity_main_0" returns R.layout.activity_main. Both a null tag and an
   * unknown tag give 0, so callers must treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer. Without the null check, unboxing the result for an unknown
    // tag would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. For example, 4 gives "vm" and 7
   * gives "clickListener". Any id outside 0..9 gives null, because SparseArray.get returns null
   * for a missing key. The result is passed straight through without a null check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base-adapters
   * mapper from the data binding library. Callers that cache mappers should not rely on getting
   * the same list or the same instance twice.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the name table in a nested class means the table is built only when its field is first
   * read. The field is static final but not a compile-time constant, so reading it triggers class
   * initialization. The table holds ten entries, keys 0 through 9, each mapped to a variable name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys must stay unique and match the ids the bindings use for their variables, since
      // convertBrIdToString returns whatever name is stored under a key.
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "adapter");
      sKeys.put(3, "data");
      sKeys.put(4, "vm");
      sKeys.put(5, "basebean");
      sKeys.put(6, "bean");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "findadapter");
      sKeys.put(9, "home");
    }
  }

  /**
   * Holds the reverse table for getLayoutId, keyed by tag string and filled lazily on first access
   * like InnerBrLookup. It has 49 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key must equal, character for character, the literal that getDataBinder checks for
      // the same layout. Otherwise getLayoutId would return 0 for a tag that getDataBinder
      // accepts, or map a tag to a layout whose binding then rejects it. Renaming a layout means
      // updating both places together.
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_manage_list_0", R.layout.activity_address_manage_list);
      sKeys.put("layout/activity_around_goods_0", R.layout.activity_around_goods);
      sKeys.put("layout/activity_certified_company_0", R.layout.activity_certified_company);
      sKeys.put("layout/activity_certified_driver_0", R.layout.activity_certified_driver);
      sKeys.put("layout/activity_certified_personal_0", R.layout.activity_certified_personal);
      sKeys.put("layout/activity_follow_details_0", R.layout.activity_follow_details);
      sKeys.put("layout/activity_logistics_list_0", R.layout.activity_logistics_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_adderss_item_0", R.layout.activity_manage_adderss_item);
      sKeys.put("layout/activity_manage_car_list_0", R.layout.activity_manage_car_list);
      sKeys.put("layout/activity_my_cardriver_0", R.layout.activity_my_cardriver);
      sKeys.put("layout/activity_my_cardriver_item_0", R.layout.activity_my_cardriver_item);
      sKeys.put("layout/activity_my_follow_0", R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_follow_item_0", R.layout.activity_my_follow_item);
      sKeys.put("layout/activity_near_goods_item_0", R.layout.activity_near_goods_item);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      // The fragment tags start here and map back to the fragment resource ids. Their spelling
      // follows the layout file names exactly, including the "invalied" form used in the order
      // list and item layouts.
      sKeys.put("layout/fragment_around_goods_0", R.layout.fragment_around_goods);
      sKeys.put("layout/fragment_driver_home_0", R.layout.fragment_driver_home);
      sKeys.put("layout/fragment_driver_mine_0", R.layout.fragment_driver_mine);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_goods_0", R.layout.fragment_mine_goods);
      sKeys.put("layout/fragment_order_done_list_0", R.layout.fragment_order_done_list);
      sKeys.put("layout/fragment_order_have_list_0", R.layout.fragment_order_have_list);
      sKeys.put("layout/fragment_order_invalied_list_0", R.layout.fragment_order_invalied_list);
      sKeys.put("layout/fragment_order_landing_list_0", R.layout.fragment_order_landing_list);
      sKeys.put("layout/fragment_order_publish_list_0", R.layout.fragment_order_publish_list);
      sKeys.put("layout/fragment_owner_driver_home_0", R.layout.fragment_owner_driver_home);
      sKeys.put("layout/fragment_owner_driver_mine_0", R.layout.fragment_owner_driver_mine);
      // Item and shared layouts complete the table. Together with the entries above, every layout
      // that getDataBinder can bind has exactly one tag here that maps back to its own resource
      // id.
      sKeys.put("layout/item_logistics_0", R.layout.item_logistics);
      sKeys.put("layout/item_manage_address_swipe_0", R.layout.item_manage_address_swipe);
      sKeys.put("layout/item_manage_car_0", R.layout.item_manage_car);
      sKeys.put("layout/item_manage_car_swipe_0", R.layout.item_manage_car_swipe);
      sKeys.put("layout/item_mvvm_0", R.layout.item_mvvm);
      sKeys.put("layout/item_order_done_owner_0", R.layout.item_order_done_owner);
      sKeys.put("layout/item_order_have_owner_0", R.layout.item_order_have_owner);
      sKeys.put("layout/item_order_invalied_owner_0", R.layout.item_order_invalied_owner);
      sKeys.put("layout/item_order_landing_owner_0", R.layout.item_order_landing_owner);
      sKeys.put("layout/item_order_publish_owner_0", R.layout.item_order_publish_owner);
      sKeys.put("layout/layout_common_order_content_item_0", R.layout.layout_common_order_content_item);
      sKeys.put("layout/layout_common_order_title_db_0", R.layout.layout_common_order_title_db);
      sKeys.put("layout/layout_common_titlebar_0", R.layout.layout_common_titlebar);
      sKeys.put("layout/layout_common_titlebar_noback_0", R.layout.layout_common_titlebar_noback);
      sKeys.put("layout/layout_personal_certified_0", R.layout.layout_personal_certified);
    }
  }
}
