/*
 * Three outcomes: an error message, a parsed GetAutorResult, or an argument-less empty case
 * without text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GetAutorResult;

/**
 * Screen callbacks of {@code MutualConcernModel.getAutor}.
 */
public interface GetAutorView {

    void onErrorAutor(String msg);

    void onSucAutor(GetAutorResult getAutorResult);

    void onNo();
}
