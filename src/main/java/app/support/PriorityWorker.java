/*
 * Thread whose behaviour depends on which constructor created it. The (group, name) constructor
 * sets mode 0, an idle thread at the lowest priority. The (name) constructor sets mode 1, which
 * loops taking nodes from TimeoutQueue.awaitTimeout while holding TimeoutNode.lock and runs their
 * onTimeout callbacks after unlocking. Mode 1 stops when the queue hands back TimeoutNode.head.
 */
package app.support;

import java.util.concurrent.locks.ReentrantLock;

import app.queue.TimeoutQueue;
import app.timeout.TimeoutNode;
import app.watchdog.WatchdogState;

public final class PriorityWorker extends Thread {
    // 0: idle low-priority thread that waits until interrupted; otherwise the timeout watchdog loop.
    public final int mode;

    public PriorityWorker(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        // wait() releases this thread's monitor, and only an interrupt leaves the
                        // loop. A spurious wakeup simply waits again, while an interrupt makes run
                        // return and the thread end.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            default:
                while (true) {
                    // An InterruptedException from awaitTimeout is swallowed and the loop starts
                    // over, so an interrupt does not stop this mode.
                    try {
                        WatchdogState watchdogState = TimeoutNode.watchdogState;
                        ReentrantLock reentrantLock = TimeoutNode.lock;
                        reentrantLock.lock();
                        TimeoutNode node;
                        try {
                            node = TimeoutQueue.awaitTimeout();
                            // Getting the head node back ends the worker: head is cleared while
                            // the lock is still held, and the finally block still unlocks before
                            // run exits.
                            if (node == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // onTimeout runs only after the unlock, so a callback never holds
                        // TimeoutNode.lock. A null result is skipped and the loop asks again.
                        if (node != null) {
                            node.onTimeout();
                        }
                    } catch (InterruptedException e) {
                    }
                }
        }
    }

    public PriorityWorker(String name) {
        super(name);
        this.mode = 1;
    }
}
