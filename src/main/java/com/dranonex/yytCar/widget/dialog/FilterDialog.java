/*
 * Builds a full-width filter dialog in which the user picks a start and end region, a range from a
 * spinner, a set of type tiles in a grid and a date, then hands those choices to one confirm
 * callback. Builder keeps every choice in its own fields, and the click listener, the spinner
 * listener, the geocode listener and the date callback all read and write those same fields.
 * Picking a region starts an asynchronous geocode, and its result goes to the start or end
 * coordinate according to the position field set just before the request. onCreate must run before
 * any picking, because it creates the views and registers the geocode listener; the caller shows
 * the dialog it returns.
 */
package com.dranonex.yytCar.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FilterAdapter;
import com.dranonex.yytCar.bean.CarTypeBean;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class FilterDialog extends Dialog {
    public FilterDialog(@NonNull Context context) {
        super(context);
    }

    public FilterDialog(@NonNull Activity context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the whole selection state between user actions, so each callback created in onCreate
     * works on these fields rather than on local copies.
     */
    public static class Builder {
        /**
         * Filled only by the asynchronous geocode result, so either may still be null when confirm
         * is pressed if no region was picked or the lookup has not returned yet.
         */
        private LatLonPoint slatLonPoint, dlatLonPoint;
        /**
         * rank holds the text of the selected spinner item; carType holds the selected tile names
         * joined by commas, and onCreate calls contains on both, so they must be non-null when it
         * runs.
         */
        private String rank, carType = "";
        private Button mBtCancel, mBtReChoose, mBtConfirm;
        private TextView mTvStart, mTvEnd, mTvTime, mTvf2, mTvf25;
        private Activity context;
        private Spinner mEtLocal;
        private String cProvince, cCity, dProvince, dCity, time;
        private OnItemClickListener positiveButtonClickListener;
        private String[] arrays;
        private GridView mGvType;
        private List<CarTypeBean> carTypeBeans;
        private FilterAdapter adapter;
        /**
         * position is 0 after a start pick and 1 after an end pick, and the geocode listener reads
         * it when the result arrives to decide which coordinate to fill.
         */
        private int curPosition, position;
        /**
         * Date parts kept as strings; queryTrack seeds them from the current clock and the date
         * picker callback overwrites them with the user's choice.
         */
        private String date, year, month, day, hour, minute, chooseYear;
        private GeocodeSearch geocoderSearch;


        public Builder(Activity context) {
            this.context = context;
            //初始化地址＋经纬度转换
            geocoderSearch = new GeocodeSearch(context);
        }

        /**
         * Preloads an earlier selection so that onCreate can show the saved texts and pre-select
         * the matching spinner item and type tiles.
         */
        public Builder(Activity context, String cProvince, String cCity, String dProvince, String dCity, String rank, LatLonPoint slatLonPoint, String carType, String time) {
            this.cProvince = cProvince;
            this.cCity = cCity;
            this.rank = rank;
            this.slatLonPoint = slatLonPoint;
            this.carType = carType;
            this.time = time;
            this.dProvince = dProvince;
            this.dCity = dCity;
            this.context = context;
            //初始化地址＋经纬度转换
            geocoderSearch = new GeocodeSearch(context);
        }


        /**
         * The listener is only called from the confirm button, after check has rebuilt carType
         * from the tiles.
         */
        public Builder setConfirmClickListener(OnItemClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }


        /**
         * With state 0 only the start region, the range and the types stay visible; any other
         * value also shows the end region, the time and their two labels. The dialog is returned
         * unshown.
         */
        public FilterDialog onCreate(int state) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FilterDialog dialog = new FilterDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.layout_filter, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            //取消、重置、确定按钮
            mBtCancel = UIUtil.findViewById(layout, R.id.bt_filter_cancel);
            mBtReChoose = UIUtil.findViewById(layout, R.id.bt_filter_rechoose);
            mBtConfirm = UIUtil.findViewById(layout, R.id.bt_filter_confirm);
            mTvStart = UIUtil.findViewById(layout, R.id.tv_filter_start);
            mTvEnd = UIUtil.findViewById(layout, R.id.tv_filter_end);
            mTvTime = UIUtil.findViewById(layout, R.id.tv_filter_time);
            mTvf2 = UIUtil.findViewById(layout, R.id.tv_filter2);
            mTvf25 = UIUtil.findViewById(layout, R.id.tv_filter25);
            mEtLocal = UIUtil.findViewById(layout, R.id.et_filter_local);
            if(state == 0) {
                mTvf2.setVisibility(View.GONE);
                mTvf25.setVisibility(View.GONE);
                mTvEnd.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);
            }
            mGvType = UIUtil.findViewById(layout, R.id.gv_filter);
            arrays = context.getResources().getStringArray(R.array.danger_type);
            carTypeBeans = new ArrayList<>();

            // Province and city are concatenated with no separator, and the text is only set when
            // a province was given, so an empty preload leaves the layout's own text in place.
            if (!TextUtils.isEmpty(cProvince))
                mTvStart.setText(cProvince + cCity);
            if (!TextUtils.isEmpty(dProvince))
                mTvEnd.setText(dProvince + dCity);
            if (!TextUtils.isEmpty(time))
                mTvTime.setText(time);
            final List<String> spAdapter = Arrays.asList(context.getResources().getStringArray(R.array.circle));
            final ArrayAdapter<String> adapterSp = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spAdapter);
            adapterSp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mEtLocal.setAdapter(adapterSp);
            // Keeps rank in step with the spinner, so the value passed on confirm is the text of
            // whatever item is selected at that moment.
            mEtLocal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    curPosition = position;
                    rank = adapterSp.getItem(curPosition);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Uses a substring test on the comma-joined carType, so a preloaded value "A,B" marks
            // both tiles A and B as selected and an empty carType marks none.
            for (int i = 0; i < arrays.length; i++) {
                if (carType.contains(arrays[i]))
                    carTypeBeans.add(new CarTypeBean(arrays[i], true));
                else
                    carTypeBeans.add(new CarTypeBean(arrays[i], false));
            }
            // Each item contained in rank is selected in turn, so when several match, the last
            // matching index is the one left selected.
            for (int i = 0; i < spAdapter.size(); i++) {
                if (rank.contains(spAdapter.get(i)))
                    mEtLocal.setSelection(i);

            }
            adapter = new FilterAdapter(context, carTypeBeans);
            mGvType.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // One listener serves every clickable view and branches on the view id, so a new
            // button needs a case here and a setOnClickListener call below.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.bt_filter_cancel:
                            dialog.dismiss();
                            break;
                        // Clears the stored regions, coordinates, type selection and visible
                        // texts, and sets rank to the literal "100"; the spinner's own selection
                        // is left as it was.
                        case R.id.bt_filter_rechoose:
                            cProvince = "";
                            cCity = "";
                            dProvince = "";
                            dCity = "";
                            carType = "";
                            rank = "100";
                            slatLonPoint = null;
                            dlatLonPoint = null;
                            mTvStart.setText("");
                            mTvStart.setHint("出发地点");
                            mTvEnd.setText("");
                            mTvTime.setText("");
                            // Replaces each bean in place with set, so the list keeps its size and
                            // order and the adapter is refreshed with the same list instance.
                            for (int i = 0; i < arrays.length; i++) {
                                carTypeBeans.set(i, new CarTypeBean(arrays[i], false));
                            }
                            adapter.updateAdapter(carTypeBeans);
                            break;
                        // The dialog is not dismissed here, so it stays open unless the confirm
                        // listener closes it; the time passed on is the text shown in the time
                        // view, not the time field.
                        case R.id.bt_filter_confirm:
                            if (check(layout)) {
                                if (positiveButtonClickListener != null) {
                                    positiveButtonClickListener.click(
                                            dialog, cProvince, cCity, dProvince, dCity, rank, carType, slatLonPoint, dlatLonPoint, mTvTime.getText().toString());
                                }
                            }
                            break;
                        // Opens the region picker; the chosen province and city are stored for the
                        // start, and the dialog then asks for coordinates.
                        case R.id.tv_filter_start:
                            new AddressChooseDialog.Builder(context)
                                    .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                                        @Override
                                        public void click(DialogInterface dialog, String provice, String city, String county) {
                                            // Must be set before getLatLon, because the geocode
                                            // answer arrives later and reads position to pick the
                                            // target coordinate; picking start and then end
                                            // quickly sends both answers to whichever side was
                                            // picked last.
                                            position = 0;
                                            cProvince = provice;
                                            cCity = city;
                                            mTvStart.setText(provice + city);
                                            // The city name is used both as the address text and
                                            // as the city that limits the search.
                                            getLatLon(cCity, cCity);
                                            dialog.dismiss();
                                        }
                                    })
                                    .oncreate(1)
                                    .show();
                            break;
                        case R.id.tv_filter_end:
                            new AddressChooseDialog.Builder(context)
                                    .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                                        @Override
                                        public void click(DialogInterface dialog, String provice, String city, String county) {
                                            position = 1;
                                            dProvince = provice;
                                            dCity = city;
                                            mTvEnd.setText(provice + city);
                                            getLatLon(dCity, dCity);
                                            dialog.dismiss();
                                        }
                                    })
                                    .oncreate(1)
                                    .show();
                            break;
                        // Opens the date picker; the chosen date is written into the time view by
                        // queryTrack's callback.
                        case R.id.tv_filter_time:
                            queryTrack();
                            break;
                        default:
                            break;
                    }
                }
            };
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    // Only code 1000 is handled as a result; any other code shows a toast asking
                    // the user to enter the address again and leaves the coordinates as they were.
                    if (rCode == 1000) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            // Only the first address in the list is used, and an empty list leaves
                            // the coordinates unchanged without any toast.
                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                            if (address != null) {
                                LogUtil.e("经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                                        + address.getFormatAddress());
                                if (position == 0)
                                    slatLonPoint = address.getLatLonPoint();
                                else
                                    dlatLonPoint = address.getLatLonPoint();
                            }
                        }
                    } else {
                        ToastUtil.showToast(context, "未检索到结果,请重新填写地址");
                    }
                }
            });

            mBtCancel.setOnClickListener(listener);
            mBtReChoose.setOnClickListener(listener);
            mBtConfirm.setOnClickListener(listener);
            mTvStart.setOnClickListener(listener);
            mTvEnd.setOnClickListener(listener);
            mTvTime.setOnClickListener(listener);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            // Pads the window's decor view by 50 px at the sides and 100 px at the top and bottom,
            // keeping the full-width dialog clear of the screen edges.
            window.getDecorView().setPadding(50, 100, 50, 100);
            WindowManager.LayoutParams layoutParams = window
                    .getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            return dialog;
        }

        /**
         * Seeds the date fields from the current clock, opens a DateDialog centred on screen, and
         * writes the picked date into the time view through the callback.
         */
        private void queryTrack() {
            DisplayMetrics dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            Calendar c = Calendar.getInstance();
            chooseYear = c.get(Calendar.YEAR) + "";
            year = c.get(Calendar.YEAR) + "";
            // Calendar.MONTH counts from 0, so 1 is added to get the month number people use.
            month = c.get(Calendar.MONTH) + 1 + "";
            day = c.get(Calendar.DAY_OF_MONTH) + "";
            hour = c.get(Calendar.HOUR_OF_DAY) + "";
            minute = c.get(Calendar.MINUTE) + "";
            DateDialog dialog = new DateDialog(context, new DateDialog.PriorityListener() {
                @Override
                public void refreshPriorityUI(String sel_year, String sel_month, String sel_day, String sel_hour, String sel_minute, DateDialog.CallBack callBack) {
                    // Stores the picked values first and then runs the callback, because execute
                    // builds the date string from these fields.
                    chooseYear = sel_year;
                    month = sel_month;
                    day = sel_day;
                    hour = sel_hour;
                    minute = sel_minute;
                    callBack.execute();
                }
            }, new DateDialog.CallBack() {
                @Override
                public void execute() {
                    // Joins the parts with dashes and no zero padding, so month 3 and day 7 end
                    // the string with "-3-7"; the hour and minute are kept but not shown.
                    date = chooseYear + "-" + month + "-" + day;
                    LogUtil.e(date);
                    mTvTime.setText(date);
                }
            }, chooseYear, year, month, day, hour, minute, screenWidth, screenHeight, "选择日期", 3);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCancelable(true);
            dialog.show();
        }

        /**
         * Rebuilds carType from the tile states each time confirm is pressed; with tiles A and C
         * selected the loop builds "A,C," and the trailing comma is then cut to give "A,C".
         */
        private boolean check(View v) {
            carType = "";
            for (int i = 0; i < carTypeBeans.size(); i++) {
                if (carTypeBeans.get(i).isSelect())
                    carType += carTypeBeans.get(i).getName() + ",";
            }
            if (carType.length() > 0)
                carType = carType.substring(0, carType.length() - 1);
            else carType = "";
            // Returns true in every case, so confirm always reaches the listener.
            return true;
        }

        /**
         * Receives every filter value in one call; the coordinates can be null and the strings can
         * be empty after a reset.
         */
        public interface OnItemClickListener {
            void click(DialogInterface dialog, String cProvince, String cCity, String dProvince, String dCity, String rank
                    , String carType, LatLonPoint slatLonPoint, LatLonPoint dlatLonPoint, String time);
        }

        /**
         * Starts an asynchronous geocode; the answer comes back only through the listener
         * registered in onCreate.
         */
        private void getLatLon(final String name, String cityName) {
            GeocodeQuery query = new GeocodeQuery(name, cityName);
            geocoderSearch.getFromLocationNameAsyn(query);
        }
    }
}
