/*
 * Callback contract that receives a TopicNumResult on success or an error message string on
 * failure.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.TopicNumResult;

public interface TopicNumView {
    void onErrTopicNum(String msg);

    void onSucTopicNum(TopicNumResult result);
}
