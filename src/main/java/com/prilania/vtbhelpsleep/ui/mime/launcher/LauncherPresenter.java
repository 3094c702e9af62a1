package com.prilania.vtbhelpsleep.ui.mime.launcher;

/**
 * Post-consent setup for the launcher: nothing is left to prepare, so the view moves on to the main screen.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
