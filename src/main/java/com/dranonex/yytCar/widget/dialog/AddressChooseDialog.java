/*
 * Province, city and district picker built by its Builder: oncreate parses res/raw/address.json
 * with Gson into Province objects, fills the province wheel and cascades through updateCities and
 * updateDistricts, so each lower wheel lists the children of the current upper selection. Wheel
 * change listeners repeat that cascade, and the confirm button reports the three current names.
 * oncreate must run before show.
 */
package com.dranonex.yytCar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.wheel.OnWheelChangedListener;
import com.dranonex.yytCar.widget.wheel.WheelView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择对话框，数据来自res/raw/address.json
 */
public class AddressChooseDialog extends Dialog {

    public AddressChooseDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private OnItemClickListener listener;
        private AddressChooseDialog dialog;
        /**
         * Parsed from JSON: an array of objects with name and city, where each city holds a name
         * and an area list of strings.
         */
        private Province[] provinces;
        private WheelView wvProvince, wvCity, wvDistrict;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfirmClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * @param type 0：选择省市区，1：只选择省市
         */
        public Builder oncreate(final int type) {
            dialog = new AddressChooseDialog(context, R.style.Dialog);
            dialog.setContentView(R.layout.dialog_address_choose);
            wvProvince = dialog.findViewById(R.id.wv_province);
            wvCity = dialog.findViewById(R.id.wv_city);
            wvDistrict = dialog.findViewById(R.id.wv_district);
            // Type 1 hides the district wheel, but updateDistricts still fills its data.
            if (type == 1) {
                wvDistrict.setVisibility(View.GONE);
            }
            // try-with-resources closes the reader, and the raw resource is decoded as UTF-8.
            try (InputStreamReader reader = new InputStreamReader(
                    context.getResources().openRawResource(R.raw.address), StandardCharsets.UTF_8)) {
                provinces = new Gson().fromJson(reader, Province[].class);
            } catch (IOException ignored) {
            }
            List<String> names = new ArrayList<>();
            for (Province province : provinces) {
                names.add(province.name);
            }
            wvProvince.setAdapter(new WheelView.ListAdapter(names));
            // Fills the city and district wheels for the initial province before any listener is
            // attached.
            updateCities();
            wvProvince.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    updateCities();
                }
            });
            wvCity.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    updateDistricts();
                }
            });
            dialog.findViewById(R.id.bt_address_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.bt_address_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Indices are read at click time; the dialog stays open, so the listener
                    // receives it in order to dismiss it, and with type 1 an empty string replaces
                    // the district.
                    City city = provinces[wvProvince.getCurrentItem()].city.get(wvCity.getCurrentItem());
                    listener.click(dialog, provinces[wvProvince.getCurrentItem()].name, city.name,
                            type == 1 ? "" : city.area.get(wvDistrict.getCurrentItem()));
                }
            });
            return this;
        }

        public void show() {
            dialog.show();
        }

        private void updateCities() {
            List<String> names = new ArrayList<>();
            for (City city : provinces[wvProvince.getCurrentItem()].city) {
                names.add(city.name);
            }
            wvCity.setAdapter(new WheelView.ListAdapter(names));
            // Resets to the first city so the old index cannot point past a shorter list; this
            // requires each province to list at least one city.
            wvCity.setCurrentItem(0);
            updateDistricts();
        }

        private void updateDistricts() {
            wvDistrict.setAdapter(new WheelView.ListAdapter(
                    provinces[wvProvince.getCurrentItem()].city.get(wvCity.getCurrentItem()).area));
            // Resets the district wheel to its first entry whenever the city or the province
            // changes.
            wvDistrict.setCurrentItem(0);
        }

        public interface OnItemClickListener {
            void click(DialogInterface dialog, String province, String city, String district);
        }
    }

    /**
     * Gson fills these by field name, so the names must match the JSON keys.
     */
    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }
}
