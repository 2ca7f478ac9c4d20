/*
 * Callback contract that a data loader uses to hand the discover screen each loaded section or an
 * error message; every method receives one parsed result.
 */
package cn.zenratix.chongmingandroid.ui.fragment.view;

import cn.zenratix.chongmingandroid.model.entity.DailyRecommendBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoversBean;
import cn.zenratix.chongmingandroid.model.entity.PlatesBean;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;

public interface FindView {

    void getDailyRecommend(DailyRecommendBean dailyRecommend);

    void getDiscovers(DiscoversBean getDiscovers);

    void getPlatesList(PlatesBean platesBean);

    void getProblemTitles(ProblemBean getProblemTitles);
    /**
     * Receives the failure text in place of any section result.
     */
    void onError(String response);
}
