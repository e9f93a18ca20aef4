// Stand-in for the AndroidPicker library's AddressPicker: a dialog with province, city and county lists
// (the county list left out when hidden). Choosing a province refills the cities, a city the counties;
// "确定" reports the chosen items (county null when hidden).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

public class AddressPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean hideCounty;
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    private int dividerColor = Color.LTGRAY;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int topLineColor = Color.LTGRAY;
    private int textColor = Color.BLACK;
    private int labelTextColor = Color.BLACK;
    private OnAddressPickListener onAddressPickListener;

    private int provinceIndex, cityIndex, countyIndex;
    private ListView provinceView, cityView, countyView;
    private NameAdapter provinceAdapter, cityAdapter, countyAdapter;
    private AlertDialog dialog;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** Names to preselect; a name also matches an entry that starts with it (e.g. "四川" for "四川省"). */
    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province == null ? "" : province;
        selectedCity = city == null ? "" : city;
        selectedCounty = county == null ? "" : county;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    public Province getSelectedProvince() {
        return provinceIndex < provinces.size() ? provinces.get(provinceIndex) : null;
    }

    public City getSelectedCity() {
        Province province = getSelectedProvince();
        List<City> cities = province == null ? null : province.getCities();
        return cities != null && cityIndex < cities.size() ? cities.get(cityIndex) : null;
    }

    public County getSelectedCounty() {
        if (hideCounty) return null;
        City city = getSelectedCity();
        List<County> counties = city == null ? null : city.getCounties();
        return counties != null && countyIndex < counties.size() ? counties.get(countyIndex) : null;
    }

    /**
     * This stub builds an AlertDialog of tappable ListViews with "确定" and "取消" buttons, where the
     * library shows scrolling wheel views in a popup.
     */
    public void show() {
        provinceIndex = indexOf(namesOf(provinces), selectedProvince);
        Province province = getSelectedProvince();
        cityIndex = province == null ? 0 : indexOf(namesOf(province.getCities()), selectedCity);
        City city = getSelectedCity();
        countyIndex = city == null ? 0 : indexOf(namesOf(city.getCounties()), selectedCounty);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout labels = new LinearLayout(activity);
        LinearLayout columns = new LinearLayout(activity);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        int height = ConvertUtils.toPx(activity, 240);

        provinceAdapter = new NameAdapter();
        provinceView = addColumn(labels, columns, "省", provinceAdapter, height);
        cityAdapter = new NameAdapter();
        cityView = addColumn(labels, columns, "市", cityAdapter, height);
        if (!hideCounty) {
            countyAdapter = new NameAdapter();
            countyView = addColumn(labels, columns, "区/县", countyAdapter, height);
        }
        root.addView(labels);
        root.addView(columns);

        provinceAdapter.setNames(namesOf(provinces));
        check(provinceView, provinceIndex);
        fillCities();

        provinceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceIndex = position;
                cityIndex = 0;
                countyIndex = 0;
                fillCities();
            }
        });
        cityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityIndex = position;
                countyIndex = 0;
                fillCounties();
            }
        });
        if (countyView != null) {
            countyView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    countyIndex = position;
                }
            });
        }

        dialog = new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Province p = getSelectedProvince();
                        if (onAddressPickListener != null && p != null) {
                            onAddressPickListener.onAddressPicked(p, getSelectedCity(), getSelectedCounty());
                        }
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
    }

    private ListView addColumn(LinearLayout labels, LinearLayout columns, String label, NameAdapter adapter, int height) {
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(labelTextColor);
        labelView.setGravity(android.view.Gravity.CENTER);
        labels.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(adapter);
        columns.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        return list;
    }

    private void fillCities() {
        Province province = getSelectedProvince();
        cityAdapter.setNames(province == null ? new ArrayList<String>() : namesOf(province.getCities()));
        check(cityView, cityIndex);
        fillCounties();
    }

    private void fillCounties() {
        if (countyView == null) return;
        City city = getSelectedCity();
        countyAdapter.setNames(city == null ? new ArrayList<String>() : namesOf(city.getCounties()));
        check(countyView, countyIndex);
    }

    private static void check(ListView list, int index) {
        list.clearChoices();
        if (index < list.getCount()) {
            list.setItemChecked(index, true);
            list.setSelection(index);
        }
    }

    private static List<String> namesOf(List<?> items) {
        List<String> names = new ArrayList<>();
        if (items == null) return names;
        for (Object item : items) {
            String name = item instanceof Province ? ((Province) item).getName()
                    : item instanceof City ? ((City) item).getName() : ((County) item).getName();
            names.add(name == null ? "" : name);
        }
        return names;
    }

    private static int indexOf(List<String> names, String wanted) {
        if (wanted.isEmpty()) return 0;
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equals(wanted)) return i;
        }
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).startsWith(wanted) || (!names.get(i).isEmpty() && wanted.startsWith(names.get(i)))) return i;
        }
        return 0;
    }

    private class NameAdapter extends ArrayAdapter<String> {
        NameAdapter() {
            super(activity, android.R.layout.simple_list_item_activated_1, new ArrayList<String>());
        }

        void setNames(List<String> names) {
            setNotifyOnChange(false);
            clear();
            addAll(names);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            ((TextView) view).setTextColor(textColor);
            return view;
        }
    }
}
