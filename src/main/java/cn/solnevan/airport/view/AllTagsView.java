/*
 * Three outcomes: an error text, a parsed AllTagResult, or an argument-less case when no tags come
 * back.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AllTagResult;

/**
 * Screen callbacks of {@code AirportModel.getAllTage}.
 */
public interface AllTagsView {

    void getAllTagError(String text);

    void getAllTagSuccess(AllTagResult allTagResult);

    void getAllTagsNot();
}
