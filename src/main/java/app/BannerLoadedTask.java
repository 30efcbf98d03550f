/*
 * Pads the bottom of the activity's content view by the banner container's height. The height is
 * read when the task runs, so running it before layout gives zero padding.
 */
package app;

import avatarcreatorfactory.animecouplekiss.avatarsmaker.R;
import avatarcreatorfactory.core.MainActivity;

public class BannerLoadedTask implements Runnable {
    public final MainActivity activity;

    public BannerLoadedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.content).setPadding(0, 0, 0, activity.bannerContainer.getHeight());
    }
}
