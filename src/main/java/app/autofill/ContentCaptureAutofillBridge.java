/*
 * Forwards view changes to a ContentCaptureSession for one host view. Every method does nothing
 * below API 29, where the getters return null. Virtual child ids are built against the AutofillId
 * taken from the AutofillManagerWrapper that D0_2.f returns for the view. The platform calls
 * themselves go through ContentCaptureHelper.
 */
package app.autofill;

import Bg.D0_2;

import app.parsers.DispatchAdapter;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureAutofillBridge {
/**
 * Stored as Object and cast to ContentCaptureSession only inside the API 29 branches.
 */
public final Object session;
public final View view;
public ContentCaptureAutofillBridge(ContentCaptureSession session, View view){
this.session=session;
this.view=view;
}
public final AutofillId getAutofillIdForChild(long virtualId){
AutofillId result=null;
if(Build.VERSION.SDK_INT>=29){
ContentCaptureSession session=DispatchAdapter.asContentCaptureSession(this.session);
AutofillManagerWrapper wrapper=D0_2.f(view);
// A missing wrapper fails here with NullPointerException before the cast and the helper call run.
Objects.requireNonNull(wrapper);
AutofillId rootId=AutofillDispatcher.asAutofillId(wrapper.service);
result=ContentCaptureHelper.newAutofillId(session, rootId, virtualId);
}
return result;
}
public final app.autofill.RemoteDataSource getChildSession(AutofillId parentId, long virtualId){
app.autofill.RemoteDataSource result=null;
if(Build.VERSION.SDK_INT>=29){
// The new virtual ViewStructure is wrapped by RemoteDataSource.fromStructure; below API 29 the
// result stays null.
result=app.autofill.RemoteDataSource.fromStructure(
ContentCaptureHelper.newVirtualViewStructure(DispatchAdapter.asContentCaptureSession(session), parentId, virtualId));
}
return result;
}
public final void notifyViewsVisibilityChanged(){
if(Build.VERSION.SDK_INT>=29){
long[] virtualIds=new long[1];
// The id list passed to notifyViewsDisappeared has a single element, Long.MIN_VALUE.
virtualIds[0]=Long.MIN_VALUE;
ContentCaptureSession session=DispatchAdapter.asContentCaptureSession(this.session);
AutofillManagerWrapper wrapper=D0_2.f(view);
Objects.requireNonNull(wrapper);
AutofillId rootId=AutofillDispatcher.asAutofillId(wrapper.service);
ContentCaptureHelper.notifyViewsDisappeared(session, rootId, virtualIds);
}}
public final void notifyTextChanged(AutofillId virtualId, String text){
if(Build.VERSION.SDK_INT>=29){
ContentCaptureHelper.notifyViewTextChanged((ContentCaptureSession)session, virtualId, text);
}}
public final void notifyViewDisappeared(AutofillId virtualId){
if(Build.VERSION.SDK_INT>=29){
ContentCaptureSession session=DispatchAdapter.asContentCaptureSession(this.session);
ContentCaptureHelper.notifyViewDisappeared(session, virtualId);
}}
public final void provideViewStructure(ViewStructure structure){
if(Build.VERSION.SDK_INT>=29){
ContentCaptureSession session=DispatchAdapter.asContentCaptureSession(this.session);
ContentCaptureHelper.notifyViewAppeared(session, structure);
}}
}
