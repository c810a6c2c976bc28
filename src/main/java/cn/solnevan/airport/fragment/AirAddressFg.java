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
import cn.solnevan.airport.adapter.AddressAirCityAdapter;
import cn.solnevan.airport.adapter.AddressAirCounAdapter;
import cn.solnevan.airport.event.AirAddressEvent;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.widget.GetJsonDataUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bottom-sheet picker for a single city, reading the same area.json into a province list and a
 * three-column city grid. A province tap swaps the grid and records that province's son_id. A city
 * tap records the city's name and son_id, replacing any earlier pick. Confirm posts those three
 * values as an AirAddressEvent on EventBus, tv_default posts "全部" with empty codes, and cancel
 * just closes the sheet. The host window is dimmed to alpha 0.5 while the sheet is shown.
 */
public class AirAddressFg extends BottomSheetDialogFragment implements View.OnClickListener {

    private List<AreaBean> areaBeans = new ArrayList<>();
    private RecyclerView country, city;
    /**
     * tv_default is the button that posts the "全部" choice.
     */
    private TextView tvConfirm, tvCancel,tv_default;//取消和确认
    private AddressAirCounAdapter addressAirCounAdapter;
    private AddressAirCityAdapter addressAirCityAdapter;
    private List<AreaBean> data;
    /**
     * Index of the province shown in the grid; the city handler looks up the tapped city through
     * it.
     */
    private int countryInt;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.tv_confirm:
                // tvname and tvcode start empty and only a city tap fills them, so confirm fails
                // until a city is picked.
                if (tvname.isEmpty() || tvcode.isEmpty()){
                    ToastUtils.showToast(getContext(),"您好，你还没有选择分类");
                }  else {
                    // provicecode holds the preselected first province until another province row
                    // is clicked.
                    EventBus.getDefault().post(new AirAddressEvent(tvname, tvcode, provicecode));
                    dismiss();
                    backgroundAlpha(1f);
                }


                break;
            case R.id.tv_default:
                    // Skips the check and sends "全部" with empty city and province codes.
                    EventBus.getDefault().post(new AirAddressEvent("全部", "", ""));
                    dismiss();
                    backgroundAlpha(1f);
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
        // Fixes the sheet at half the screen height using integer division.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                getScreenHeight(getActivity()) * 1 / 2));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        country = view.findViewById(R.id.country_recy);
        city = view.findViewById(R.id.city_recy);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tv_default = view.findViewById(R.id.tv_default);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tv_default.setOnClickListener(this);
        // Each array entry becomes an AreaBean through Gson; an exception ends the loop but keeps
        // the entries parsed so far.
        String json = new GetJsonDataUtil().getJson(getContext(), "area.json");//获取解析后json
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j0 = jsonArray.optJSONObject(i);
                AreaBean areaBean = gson.fromJson(j0.toString(), AreaBean.class);
                areaBeans.add(areaBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addressAirCounAdapter = new AddressAirCounAdapter();
        country.setLayoutManager(new LinearLayoutManager(getContext()));
        country.setAdapter(addressAirCounAdapter);
        addressAirCounAdapter.setAreaBeans(areaBeans);
        addressAirCounAdapter.clickFirst(0);
        addressAirCityAdapter = new AddressAirCityAdapter();
        city.setLayoutManager(new GridLayoutManager(getContext(), 3));
        city.setAdapter(addressAirCityAdapter);
        // Shows the first province's cities; like clickFirst(0), this needs area.json to yield at
        // least one province, as get(0) otherwise throws.
        addressAirCityAdapter.setCity(areaBeans.get(0).getData());
        provicecode = areaBeans.get(0).getSon_id();

        // tvname and tvcode are left as they were, so a city picked in an earlier province stays
        // the one confirmed while provicecode now names the new province.
        addressAirCounAdapter.setOnItemFun2((areaBean, integer) -> {
            data = areaBean.getData();
            // Takes the code of the clicked province itself.
            provicecode = areaBean.getSon_id();
            countryInt = integer;
            addressAirCityAdapter.setCity(data);
            addressAirCityAdapter.notifyDataSetChanged();
        });
        // Reads the city through countryInt and the tapped position, ignoring the areaBean
        // argument; a new tap overwrites the previous pick.
        addressAirCityAdapter.setOnItemFun2(new OnItemFun2<AreaBean, Integer>() {
            @Override
            public void click(AreaBean areaBean, Integer integer) {
                tvname = areaBeans.get(countryInt).getData().get(integer).getName();
                tvcode = areaBeans.get(countryInt).getData().get(integer).getSon_id();
                addressAirCounAdapter.notifyDataSetChanged();
                addressAirCityAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Empty strings mean nothing has been picked yet; onViewCreated fills provicecode from the
     * first province.
     */
    private String tvname = "";
    private String tvcode = "";
    private String provicecode="";

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside cancels the sheet without going through onClick, so onDestroyView
        // restores the alpha instead.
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
     * getActivity() returns null once the fragment is detached, and this method then throws
     * NullPointerException.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Restores full alpha however the sheet was closed, including outside touches and back.
        super.onDestroyView();
        backgroundAlpha(1f);
    }
}
