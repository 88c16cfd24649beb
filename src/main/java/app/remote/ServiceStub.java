package app.remote;

import android.os.Binder;
import android.os.IInterface;

/**
 * This is the Binder side of the remote service and declares no dispatch logic of its own.
 */
public abstract class ServiceStub extends Binder implements IInterface {
    public static final int transactionCode = 0;
}
