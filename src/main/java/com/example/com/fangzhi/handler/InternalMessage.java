package com.example.com.fangzhi.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Message bus between the live screens: AppBaseActivity and AppBaseFragment register while they
 * exist, and eventMessage(what, obj, type) hands a Message (what, obj) to every one of them:
 * type 0 on the main thread to mainMessage, type 1 on a worker thread to childMessage, any other
 * type at once on the calling thread to handlerMessage.
 */
public class InternalMessage {
    public interface Receiver {
        void mainMessage(Message msg);

        void childMessage(Message msg);

        void handlerMessage(Message msg);
    }

    private static final InternalMessage instance = new InternalMessage();
    /**
     * Guarded by this object's lock; every access goes through a synchronized method.
     */
    private final List<Receiver> receivers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static InternalMessage getInstance() {
        return instance;
    }

    public synchronized void register(Receiver receiver) {
        receivers.add(receiver);
    }

    public synchronized void unregister(Receiver receiver) {
        receivers.remove(receiver);
    }

    public void eventMessage(int what, Object obj, int type) {
        // All receivers get the same Message, so a receiver that changes it changes it for the
        // rest.
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        if (type == 0) {
            mainHandler.post(() -> {
                for (Receiver r : snapshot()) r.mainMessage(msg);
            });
        } else if (type == 1) {
            // A new thread per event; childMessage must not touch views.
            new Thread(() -> {
                for (Receiver r : snapshot()) r.childMessage(msg);
            }).start();
        } else {
            for (Receiver r : snapshot()) r.handlerMessage(msg);
        }
    }

    /**
     * The copy lets receivers register or unregister while being called, without holding the lock.
     */
    private synchronized List<Receiver> snapshot() {
        return new ArrayList<>(receivers);
    }
}
