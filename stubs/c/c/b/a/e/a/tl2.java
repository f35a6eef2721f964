// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// The native ad loader builder: takes the listeners (none is ever called); K3 builds the loader.
package c.c.b.a.e.a;

import android.os.RemoteException;

public class tl2 {

    public void z1(f5 listener) throws RemoteException {
    }

    public void e2(fk2 listener) throws RemoteException {
    }

    public tl2 K3() throws RemoteException {
        return this;
    }
}
