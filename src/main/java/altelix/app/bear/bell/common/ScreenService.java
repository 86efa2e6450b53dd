/*
 * Service that, while it exists, listens for the system screen-on and screen-off broadcasts
 * through a ScreenReceiver and offers no binding. The receiver is registered in onCreate and
 * unregistered in onDestroy, so its lifetime matches the service's.
 */
package altelix.app.bear.bell.common;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class ScreenService extends Service {

    private ScreenReceiver screenReceiver = null;

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.debug(ScreenService.class.getSimpleName(), "=============================onCreate() ");

        screenReceiver = new ScreenReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        // Screen on and off broadcasts reach only receivers registered in code like this, not ones
        // declared in the manifest.
        registerReceiver(screenReceiver, filter);


    }

    @Override
    public void onDestroy() {

        AppLogger.debug(ScreenService.class.getSimpleName(), "=============================onDestroy() : ");

        // 종료할 때 screen broadcast receiver 해제
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // 시스템에 의해 종료되면 마지막 intent를 다시 전달받아 재시작
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; bindService callers get no binder.
        return null;
    }
}
