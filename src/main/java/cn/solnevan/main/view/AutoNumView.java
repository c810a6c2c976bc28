/*
 * Callback pair receiving either an AutoMatchNumResult or an error message string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.AutoMatchNumResult;

public interface AutoNumView {

    void sucAutoNum(AutoMatchNumResult result);

    void errorAutoNum(String msg);
}
