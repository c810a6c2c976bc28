package cn.solnevan.my.result;

import cn.solnevan.main.result.UpLoadResult;

import java.util.Map;

/**
 * Reply of {@code POST cApi/assetApi/fileupload}: {code, msg, data}, code "200" is success.
 */
public class UpFourpicBean {

    private String code;
    private String msg;
    private Map<String,UpLoadResult.DataBean.UploadfilesBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String,UpLoadResult.DataBean.UploadfilesBean> getData() {
        return data;
    }
}
