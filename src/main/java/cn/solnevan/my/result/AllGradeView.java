/*
 * Two callbacks: one receives the full AllGradeResult, the other only a message.
 */
package cn.solnevan.my.result;

public interface AllGradeView {
    void onSucGrad(AllGradeResult allGradeAllResult);

    void onErgRAD(String msg);
}
