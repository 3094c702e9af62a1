/*
 * Pairs the launcher presenter's initWithPermissions with the view's toMain step.
 */
package com.prilania.vtbhelpsleep.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

    interface View extends BaseView {
        void toMain();
    }
}
