/*
 * Serial work queue in the style of IntentService: every start request becomes a message on one
 * HandlerThread, so requests run in arrival order off the main thread. A track-action extra
 * becomes a TRACK_ACTION message whose MultiEventBean drives a ManageLink_v2 task; other intents
 * go to the subclass's onHandleIntent. An atomic counter tracks queued messages, and the service
 * stops itself with the latest start id once the worker drains the last one.
 */
package com.quavilio.acotraker.gcm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.quavilio.acotraker.bean.LinkerBean;
import com.quavilio.acotraker.bean.MultiEventBean;
import com.quavilio.acotraker.configuration.ManageLink_v2;
import com.quavilio.acotraker.util.BucksLog;

import java.util.concurrent.atomic.AtomicInteger;

abstract class TestIntentService extends Service {

    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic. So,
     * if this code takes a long time, it will hold up other requests to the
     * same IntentService, but it will not hold up anything else. When all
     * requests have been handled, the IntentService stops itself, so you should
     * not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link android.content.Context#startService(Intent)}.
     */
    protected abstract void onHandleIntent(Intent intent);

    private volatile Looper mServiceLooper;
    private volatile ServiceHandler mServiceHandler;
    private String mName;
    private boolean mRedelivery;
    private Context context;
    /**
     * Incremented on the main thread in onStart and decremented on the worker after each message;
     * zero means the queue is empty.
     */
    private final AtomicInteger countIncomingAction = new AtomicInteger();
    /**
     * Overwritten by every start; stopSelf(int) stops the service only if no newer start id has
     * arrived since.
     */
    private int startIdToStop;

    public static String TAG = TestIntentService.class.getSimpleName();
    /**
     * The message code for a track action is kept separate from the bundle key TRACK_ACTION_KEY.
     */
    protected static int TRACK_ACTION = 0x3E9;
    public static String TRACK_ACTION_KEY = "track_action_key";
    public static String LOAD_LANDING_KEY = "load_landing";
    public static int LOAD_LANDING = 0x3EA;

    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TRACK_ACTION) {
                // A payload that is not a MultiEventBean is dropped, but it is still counted down
                // below.
                if (msg.obj instanceof MultiEventBean) {
                    MultiEventBean multiEvent = (MultiEventBean) msg.obj;
                    executeInternal(new ManageLink_v2(context, new LinkerBean(context, multiEvent), true));
                }
            } else {
                onHandleIntent((Intent) msg.obj);
            }
            // Runs after every message, including dropped ones, so the counter stays balanced with
            // onStart.
            if (countIncomingAction.decrementAndGet() == 0) {
                TestIntentService.this.stopSelf(startIdToStop);
                BucksLog.v(TAG, TAG + " was stopped!!!");
            }
        }

        private void executeInternal(Runnable task) {
            try {
                // The task runs synchronously on the worker thread; catching Throwable keeps a
                // failing task from killing the looper thread and the queued messages behind it.
                task.run();
            } catch (Throwable t) {
                BucksLog.e(TAG, "run task: " + task, t);
            }
        }
    }

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public TestIntentService(String name) {
        super();
        mName = name;
        // The service itself is the Context later given to LinkerBean and ManageLink_v2 on the
        // worker thread.
        this.context = this;
    }

    /**
     * Sets intent redelivery preferences.  Usually called from the constructor
     * with your preferred semantics.
     *
     * <p>If enabled is true,
     * {@link #onStartCommand(Intent, int, int)} will return
     * {@link Service#START_REDELIVER_INTENT}, so if this process dies before
     * {@link #onHandleIntent(Intent)} returns, the process will be restarted
     * and the intent redelivered.  If multiple Intents have been sent, only
     * the most recent one is guaranteed to be redelivered.
     * <p>
     * <p>If enabled is false (the default),
     * {@link #onStartCommand(Intent, int, int)} will return
     * {@link Service#START_NOT_STICKY}, and if the process dies, the Intent
     * dies along with it.
     */
    public void setIntentRedelivery(boolean enabled) {
        mRedelivery = enabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("IntentService[" + mName + "]");
        // The thread must be started before getLooper, which blocks until the thread's looper is
        // ready.
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // The latest start id is kept so the final stopSelf refers to the newest request.
        startIdToStop = startId;
        Message msg = mServiceHandler.obtainMessage();
        // TRACK_ACTION_KEY is checked first, so an intent carrying both keys is treated as a track
        // action.
        if ((intent.getExtras() != null) && intent.getExtras().containsKey(TRACK_ACTION_KEY)) {
            msg.what = TRACK_ACTION;
            msg.obj = intent.getExtras().get(TRACK_ACTION_KEY);
        } else if ((intent.getExtras() != null) && intent.getExtras().containsKey(LOAD_LANDING_KEY)) {
            msg.what = LOAD_LANDING;
            msg.obj = intent.getExtras().get(LOAD_LANDING_KEY);
        } else {
            msg.arg1 = startId;
            msg.obj = intent;
        }
        // Incrementing before sending ensures the worker cannot reach zero and stop the service
        // before this message is counted.
        countIncomingAction.incrementAndGet();
        mServiceHandler.sendMessage(msg);
    }

    /**
     * You should not override this method for your IntentService. Instead,
     * override {@link #onHandleIntent}, which the system calls when the IntentService
     * receives a start request.
     *
     * @see android.app.Service#onStartCommand
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // Redelivery asks the system to restart and resend the intent if the process dies;
        // otherwise the service is not restarted.
        return mRedelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Quitting the looper ends the worker thread and discards any messages still queued.
        mServiceLooper.quit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

}
