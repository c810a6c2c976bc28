/*
 * Sends question requests through ZhttpClient and turns each outcome into a callback on the view
 * interface the caller passes in. A transport failure reports the exception message as an error, a
 * response code of "200" reports success, and the two list calls map "204" to a separate no-data
 * callback. Any other code reports the server's msg as an error. The service proxy is built once
 * in the constructor and shared by every method. addQa picks one of four add_question variants
 * based on which optional fields apply.
 */
package cn.solnevan.qa.model;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.qa.result.IssueQaResult;
import cn.solnevan.qa.result.QaAllCollectResult;
import cn.solnevan.qa.result.QaCollectResult;
import cn.solnevan.qa.result.QaDeleteMyResult;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.qa.result.QaResult;
import cn.solnevan.qa.result.QaSearchAndMyResult;
import cn.solnevan.qa.view.IssueQaView;
import cn.solnevan.qa.view.QaAddView;
import cn.solnevan.qa.view.QaAllCollectView;
import cn.solnevan.qa.view.QaCollectView;
import cn.solnevan.qa.view.QaDeleteMyView;
import cn.solnevan.qa.view.QaHomeView;
import cn.solnevan.qa.view.QaSearchMyView;

public class QaModel {
    /**
     * Created once through ServerFactory in the constructor and used by every request method.
     */
    QaService qaService;

    public QaModel() {
        qaService = ServerFactory.create(QaService.class);
    }

    /**
     * finalId is sent as cate_id, contexts as the anonymous field and coverImg as cover_img;
     * comptoret chooses which of these go in the request.
     */
    public void addQa(String comptoret, String handleTitle, String finalId, String contexts, String coverImg, QaAddView qaAddView) {
        // Staying at -1 means no case below matches, so for a comptoret other than "1" to "4" no
        // request is sent and neither callback fires; a null comptoret makes the String switch
        // throw.
        int i = -1;
        switch (comptoret) {
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
            case "4":
                i = 3;
                break;
        }
        switch (i) {
            // Case "1" sends title, cate_id, anonymous and cover_img.
            case 0:
                ZhttpClient.call(qaService.addQa(handleTitle, finalId, contexts, coverImg), new ZhttpListener<QaResult>() {
                    @Override
                    public void erro(Throwable e) {
                        // getMessage() can return null, so the view may get a null error text.
                        qaAddView.addQaError(e.getMessage());
                    }

                    @Override
                    public void next(QaResult qaResult) {
                        // Only the exact string "200" counts as success; every other code passes
                        // the server's msg to addQaError.
                        if (qaResult.getCode().equals("200")) {
                            qaAddView.addQaSuc(qaResult);
                        } else {
                            qaAddView.addQaError(qaResult.getMsg());
                        }
                    }
                });
                break;
            // Case "2" sends title, anonymous and cover_img, without cate_id.
            case 1:
                ZhttpClient.call(qaService.addQaCateId(handleTitle, contexts, coverImg), new ZhttpListener<QaResult>() {
                    @Override
                    public void erro(Throwable e) {
                        qaAddView.addQaError(e.getMessage());
                    }

                    @Override
                    public void next(QaResult qaResult) {
                        if (qaResult.getCode().equals("200")) {
                            qaAddView.addQaSuc(qaResult);
                        } else {
                            qaAddView.addQaError(qaResult.getMsg());
                        }
                    }
                });
                break;
            // Case "3" sends title, cate_id and anonymous, without cover_img.
            case 2:
                ZhttpClient.call(qaService.addQaCover(handleTitle, finalId, contexts), new ZhttpListener<QaResult>() {
                    @Override
                    public void erro(Throwable e) {
                        qaAddView.addQaError(e.getMessage());
                    }

                    @Override
                    public void next(QaResult qaResult) {
                        if (qaResult.getCode().equals("200")) {
                            qaAddView.addQaSuc(qaResult);
                        } else {
                            qaAddView.addQaError(qaResult.getMsg());
                        }
                    }
                });
                break;
            // Case "4" sends only title and anonymous.
            case 3:
                ZhttpClient.call(qaService.addQaCoverId(handleTitle, contexts), new ZhttpListener<QaResult>() {
                    @Override
                    public void erro(Throwable e) {
                        qaAddView.addQaError(e.getMessage());
                    }

                    @Override
                    public void next(QaResult qaResult) {
                        if (qaResult.getCode().equals("200")) {
                            qaAddView.addQaSuc(qaResult);
                        } else {
                            qaAddView.addQaError(qaResult.getMsg());
                        }
                    }
                });
                break;
        }
    }

    /**
     * page, qa_Type and search are passed through as the page, type and keyword query parameters.
     */
    public void qaSearchMy(int page, String qa_Type, String search, QaSearchMyView qaSearchMyView) {
        ZhttpClient.call(qaService.getSearchAndMy(page, qa_Type, search), new ZhttpListener<QaSearchAndMyResult>() {
            @Override
            public void erro(Throwable e) {
                qaSearchMyView.onErrorQaSearchMy(e.getMessage());
            }

            @Override
            public void next(QaSearchAndMyResult qaSearchAndMyResult) {
                String code = qaSearchAndMyResult.getCode();
                if (code.equals("200")) {
                    qaSearchMyView.onSucQaSearchMy(qaSearchAndMyResult);
                } else if (code.equals("204")) {
                    qaSearchMyView.onNoQa();
                } else {
                    qaSearchMyView.onErrorQaSearchMy(qaSearchAndMyResult.getMsg());
                }
            }
        });
    }

    /**
     * Loads one page of the home feed for quest_id and maps "200", "204" and other codes the same
     * way qaSearchMy does.
     */
    public void qaHome(int page, String quest_id, QaHomeView qaHomeView) {
        ZhttpClient.call(qaService.qaHome(page, quest_id), new ZhttpListener<QaHomeResult>() {
            @Override
            public void erro(Throwable e) {
                qaHomeView.onErrorQaHome(e.getMessage());
            }

            @Override
            public void next(QaHomeResult qaHomeResult) {
                String code = qaHomeResult.getCode();
                if (code.equals("200")) {
                    qaHomeView.onSucQaHome(qaHomeResult);
                } else if (code.equals("204")) {
                    qaHomeView.onNoQaHome();
                } else {
                    qaHomeView.onErrorQaHome(qaHomeResult.getMsg());
                }
            }
        });
    }

    /**
     * Posts an answer; anonymous is sent as given, with "0" for named and "1" for anonymous
     * according to the service's field notes.
     */
    public void iSsueQa(String quest_id, String content, String anonymous, IssueQaView issueQaView) {
        ZhttpClient.call(qaService.iSsueQa(quest_id, content, anonymous), new ZhttpListener<IssueQaResult>() {
            @Override
            public void erro(Throwable e) {
                issueQaView.onErrorIssue(e.getMessage());
            }

            @Override
            public void next(IssueQaResult issueQaResult) {
                // There is no separate no-data branch here, so any code other than "200" is
                // reported through onErrorIssue.
                if (issueQaResult.getCode().equals("200")) {
                    issueQaView.onSucIssue(issueQaResult);
                } else {
                    issueQaView.onErrorIssue(issueQaResult.getMsg());
                }
            }
        });
    }

    /**
     * Sends the answer's evalu_id as a query parameter; only "200" counts as success.
     */
    public void qaCollect(String evalu_id, QaCollectView qaCollectView) {
        ZhttpClient.call(qaService.qaCollect(evalu_id), new ZhttpListener<QaCollectResult>() {
            @Override
            public void erro(Throwable e) {
                qaCollectView.onErrorCollect(e.getMessage());
            }

            @Override
            public void next(QaCollectResult qaCollectResult) {
                if (qaCollectResult.getCode().equals("200")) {
                    qaCollectView.onsucCollect(qaCollectResult);
                } else {
                    qaCollectView.onErrorCollect(qaCollectResult.getMsg());
                }
            }
        });
    }

    /**
     * Posts the question's id as the quest_id form field; any code other than "200" goes to
     * onErrorAllCollect.
     */
    public void qaAllCollect(String questId, QaAllCollectView qaAllCollectView) {
        ZhttpClient.call(qaService.qaAllCollect(questId), new ZhttpListener<QaAllCollectResult>() {
            @Override
            public void erro(Throwable e) {
                qaAllCollectView.onErrorAllCollect(e.getMessage());
            }

            @Override
            public void next(QaAllCollectResult qaAllCollectResult) {
                if (qaAllCollectResult.getCode().equals("200")) {
                    qaAllCollectView.onSucAllCollect(qaAllCollectResult);
                } else {
                    qaAllCollectView.onErrorAllCollect(qaAllCollectResult.getMsg());
                }
            }
        });
    }

    /**
     * Posts quest_id to the delete endpoint and reports the reply through onSucQaDel or
     * onErrorQaDel.
     */
    public void qaDelMy(String questId, QaDeleteMyView qaDeleteMyView) {
        ZhttpClient.call(qaService.deleteMyQa(questId), new ZhttpListener<QaDeleteMyResult>() {
            @Override
            public void erro(Throwable e) {
                qaDeleteMyView.onErrorQaDel(e.getMessage());
            }

            @Override
            public void next(QaDeleteMyResult qaDeleteMyResult) {
                if (qaDeleteMyResult.getCode().equals("200")) {
                    qaDeleteMyView.onSucQaDel(qaDeleteMyResult);
                } else {
                    qaDeleteMyView.onErrorQaDel(qaDeleteMyResult.getMsg());
                }
            }
        });
    }
}
