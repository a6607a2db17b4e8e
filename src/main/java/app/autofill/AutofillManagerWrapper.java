/*
 * Wraps one untyped service object and casts it on each call. As an AutofillManager, it forwards
 * Compose view autofill events: enter, exit, request, value change and commit. As a Context, it
 * queries the PackageManager for application info, labels, package info and whether a caller is an
 * instant app. Which methods work depends on the object passed to the constructor, and a
 * mismatched call fails with ClassCastException.
 */
package app.autofill;

import Z0.i_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillManagerWrapper {
public final Object service;
public AutofillManagerWrapper(Object service){this.service=service;}
public AutofillId getAutofillId(){return AutofillDispatcher.asAutofillId(service);}
public void notifyViewEntered2(AndroidComposeView view, int virtualId, Rect absBounds){((AutofillManager)service).notifyViewEntered(view, virtualId, absBounds);}
public void notifyViewExited2(AndroidComposeView view, int virtualId){((AutofillManager)service).notifyViewExited(view, virtualId);}
public void requestAutofill2(AndroidComposeView view, int virtualId, Rect absBounds){((AutofillManager)service).requestAutofill(view, virtualId, absBounds);}
public void commit2(){((AutofillManager)service).commit();}
public void notifyValueChanged2(AndroidComposeView view, int virtualId, AutofillValue value){((AutofillManager)service).notifyValueChanged(view, virtualId, value);}
/**
 * Resolves whether the caller is an instant app in two ways. When the caller is this process
 * itself, Ee.b.v decides. Otherwise, and only when Ce.c_2.f() holds, the calling uid is mapped to
 * a package name and checked with isInstantApp. An unknown uid or a false Ce.c_2.f() yields false.
 */
public boolean isCallerInstantApp(){ Context context=(Context)service;
// Outside an incoming binder call, getCallingUid returns this process's own uid, so that case
// takes the first branch.
int callingUid=Binder.getCallingUid();
int myUid=android.os.Process.myUid();
if(callingUid==myUid){return Ee.b.v(context);}
if(Ce.c_2.f()){
  String packageName=context.getPackageManager().getNameForUid(callingUid);
  if(packageName!=null){
    PackageManager pm=context.getPackageManager();
    boolean isInstant=pm.isInstantApp(packageName);
    return isInstant;
  }
}
return false;
}
public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException{
return ((Context)service).getPackageManager().getApplicationInfo(packageName, flags);
}
public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException{
Context context=(Context)service;
PackageManager pm=context.getPackageManager();
// Flags 0 are enough because only the label is read, and NameNotFoundException for an unknown
// package propagates to the caller.
ApplicationInfo info=pm.getApplicationInfo(packageName, 0);
return pm.getApplicationLabel(info);
}
public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException{
return ((Context)service).getPackageManager().getPackageInfo(packageName, flags);
}
public void updateViewAutofill(View view, int virtualId, boolean enable){
// i_2.a runs only from API 27; on older levels this method does nothing.
if(Build.VERSION.SDK_INT>=27){
i_2.a(view, (AutofillManager)service, virtualId, enable);
}}
}
