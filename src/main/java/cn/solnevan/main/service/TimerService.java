/*
 * Android service that, once created, pages through the group list by calling
 * AirportModel.getGroupList with fixed filters and getting the replies back as a GroupListView.
 * Each success bumps page and at once requests the next page, so pages 1, 2, 3 follow one another
 * until onNoData resets page to 1, or an error or onDestroy stops the chain. The loading flag
 * marks a chain in flight, and a CreateGroupEvent from the default EventBus starts a new chain
 * only when it is false.
 */
package cn.solnevan.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.solnevan.airport.event.CreateGroupEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.view.GroupListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimerService extends Service implements GroupListView {
    int page = 1;
    private AirportModel airportModel;
    private List<GroupListResult.DataBean> data;
    int i = 0;
    private boolean destroyed;
    private boolean loading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        airportModel = new AirportModel();
        gotoGroupUesr();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        EventBus.getDefault().unregister(this);
    }

    //群组列表
    private void gotoGroupUesr() {
        loading = true;
        airportModel.getGroupList(page, "", "", "", "4", "", "", this);

    }

    @Override
    public void onSuccessGroup(GroupListResult result) {
        // Incremented before the destroyed check, so even a reply that ends the chain leaves page
        // pointing past the page just received.
        page++;
        if (destroyed) {
            loading = false;
            return;
        }
        gotoGroupUesr();
        data = result.getData();
        for (GroupListResult.DataBean bean : data) {

        }

    }

    @Override
    public void onErrroGroup(String msg) {
        loading = false;

    }

    @Override
    public void onNoData() {
        page = 1;
        loading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CreateGroupEvent createGroupEvent) {
        if (!loading) {
            gotoGroupUesr();
        }
    }
}
