/*
 * Bottom-sheet picker for several cities of one province, built from area.json. The left list
 * shows provinces, and the three-column grid shows the cities of the tapped province. Tapping a
 * city toggles its select flag on the shared AreaBean and rebuilds selectdata from the shown
 * province. Confirm joins the selected son_ids with commas and hands them, the first city's name
 * and the count to the host through AddressClick. While the sheet is shown the host window is
 * dimmed to alpha 0.5; dismissal and onDestroyView restore it to 1.
 */
package cn.solnevan.airport.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.AddressCityAdapter;
import cn.solnevan.airport.adapter.AddressCounAdapter;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.widget.GetJsonDataUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * The host activity, cast in onAttach and cleared in onDestroyView.
     */
    private AddressClick addressClick;
    /**
     * Receives the first selected city's name, the selected son_ids joined by commas, and how many
     * were selected.
     */
    public interface AddressClick{
        void addressPro(String str, String code, int type);
    }

    /**
     * Provinces parsed from area.json, each holding its cities in getData; the select flags live
     * on these objects.
     */
    private List<AreaBean> areaBeans = new ArrayList<>();
    private RecyclerView country, city;
    private TextView tvConfirm, tvCancel;//取消和确认
    private AddressCounAdapter addressCounAdapter;
    private AddressCityAdapter addressCityAdapter;
    private List<AreaBean> data;
    /**
     * Index of the province whose cities the grid shows; 0 matches the preselected first row.
     */
    private int countryInt;
    private int selectProvince = 0;
    private int selectCity = 0;
    private String cityname ;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement AddressClick, or this cast throws ClassCastException when the
        // sheet attaches.
        addressClick = (AddressClick) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.tv_confirm:
                // selectdata holds only the current province's picks and stays empty until a city
                // is toggled on.
                if (selectdata.size() != 0){
                    StringBuilder stringBuilder = new StringBuilder();
                    // A comma goes after every id but the last: ids 11 and 12 give "11,12".
                    for (int i = 0; i < selectdata.size(); i++) {
                        stringBuilder.append(selectdata.get(i).getSon_id());
                        if (i< selectdata.size() -1) {
                            stringBuilder.append(",");
                        }
                    }
                    addressClick.addressPro(selectdata.get(0).getName(),stringBuilder.toString(), selectdata.size());
                    dismiss();
                    backgroundAlpha(1f);

                }else {
                    // With nothing selected the sheet stays open and only a toast is shown.
                    ToastUtils.showToast(getContext(),"您好，你还没有选择分类");
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        backgroundAlpha(0.5f);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.address_fragment, container, false);
        // Fixes the sheet at half the screen height using integer division; for example, 1921
        // pixels gives 960.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                getScreenHeight(getActivity())*1/2));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        country = view.findViewById(R.id.country_recy);
        city = view.findViewById(R.id.city_recy);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Each array entry becomes an AreaBean through Gson; an exception ends the loop but keeps
        // the entries parsed so far.
        String json = new GetJsonDataUtil().getJson(getContext(), "area.json");//获取解析后json
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i=0;i< jsonArray.length();i++){
                JSONObject j0 = jsonArray.optJSONObject(i);
                AreaBean areaBean = gson.fromJson(j0.toString(), AreaBean.class);
                areaBeans.add(areaBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        addressCounAdapter = new AddressCounAdapter();
        country.setLayoutManager(new LinearLayoutManager(getContext()));
        country.setAdapter(addressCounAdapter);
        addressCounAdapter.setAreaBeans(areaBeans);
        // Preselects the first province and shows its cities; areaBeans.get(0) needs area.json to
        // yield at least one province, or it throws IndexOutOfBoundsException.
        addressCounAdapter.clickFirst(0);
        addressCityAdapter = new AddressCityAdapter();
        city.setLayoutManager(new GridLayoutManager(getContext(),3));
        city.setAdapter(addressCityAdapter);
        addressCityAdapter.setCity(areaBeans.get(0).getData());

        // Switching province only swaps the grid; selectdata keeps the earlier province's picks
        // until a city is toggled again.
        addressCounAdapter.setOnItemFun2((areaBean, integer) -> {
            data = areaBean.getData();
            countryInt = integer;
            addressCityAdapter.setCity(data);
            addressCityAdapter.notifyDataSetChanged();
        });
        addressCityAdapter.setOnItemClickListener((type, itemView, position) -> {
            // Only grid events of type 11 toggle a city; other types are ignored.
            if (type==11){
                // The flag is flipped on the AreaBean itself, so a choice survives switching away
                // from its province and back.
                if (areaBeans.get(countryInt).getData().get(position).isSelect()){
                    areaBeans.get(countryInt).getData().get(position).setSelect(false);
                }else {
                    areaBeans.get(countryInt).getData().get(position).setSelect(true);
                }
                // Rebuilt from scratch over the shown province's cities, so picks in other
                // provinces never enter it.
                selectdata.clear();
                for (int i = 0; i <areaBeans.get(countryInt).getData().size() ; i++) {
                    if (areaBeans.get(countryInt).getData().get(i).isSelect()){
                        selectdata.add(areaBeans.get(countryInt).getData().get(i));
                    }
                }
                // Gives the province adapter this row's index and pick count, then redraws both
                // lists.
                addressCounAdapter.serSize(countryInt,selectdata.size());
                addressCounAdapter.notifyDataSetChanged();
                addressCityAdapter.notifyDataSetChanged();
            }
        });

    }
    private List<AreaBean> selectdata = new ArrayList<>();
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Touching outside cancels the sheet without going through onClick, so onDestroyView
        // restores the alpha instead.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getHeight();
    }
    /**
     * Sets the alpha of the host activity's whole window; requireNonNull throws if the fragment is
     * no longer attached.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the host reference once the view is gone and undoes the dimming on every way out.
        addressClick =null;
        backgroundAlpha(1f);
    }
}
