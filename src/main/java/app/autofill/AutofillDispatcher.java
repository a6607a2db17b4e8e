/*
 * One class implements many callback interfaces, and the int type chosen at construction decides
 * which behaviour a shared method runs. apply serializes a state object to UTF-8 JSON bytes, maps
 * a list through each element's a(), or reads transport contexts that have stored events from a
 * SQLite database. e builds components through registrar factories, and g resolves an enum
 * constant's serial name. Static helpers cast objects to Android platform types or read newer
 * platform fields, so other classes reach those APIs through one place. Instances hold no state
 * besides type.
 */
package app.autofill;

import Bg.X0_2;

import Fd.h_2;

import Id.j_2;

import N5.p_2;

import Qd.g_2;

import Rd0.x_2;

import android.app.ApplicationExitInfo;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ColorSpace;
import android.util.Base64;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import com.batch.android.Batch;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oi0.l;

import app.ads12.m_2;

public final class AutofillDispatcher implements Fd.f_2, h_2, sg.d_2, Jk.b, t.a_2, g_2, l, Pg.a_2, com.batch.android.i1.c_2 {
// selects which of the merged callbacks this instance performs
public final int type;
public AutofillDispatcher(int type){this.type=type;}
public static Class autofillManagerClass(){return AutofillManager.class;}
public static AutofillId asAutofillId(Object arg){return (AutofillId)arg;}
/**
 * Configuration.fontWeightAdjustment exists only from API 31, so this read is valid only on those
 * levels.
 */
public static int getFontWeightAdjustment(Configuration configuration){return configuration.fontWeightAdjustment;}
public static SigningInfo getSigningInfo(PackageInfo packageInfo){return packageInfo.signingInfo;}
public static AutofillManager asAutofillManager(Object arg){return (AutofillManager)arg;}
public static ColorSpace asColorSpace(Object arg){return (ColorSpace)arg;}
public static ApplicationExitInfo asApplicationExitInfo(Object arg){return (ApplicationExitInfo)arg;}
public static android.view.WindowInsets consumedWindowInsets(){return WindowInsets.CONSUMED;}
public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode){ lp.layoutInDisplayCutoutMode=mode;}
/**
 * Returns false only for type 1; every other type answers true.
 */
public boolean m(){ switch(type){
case 1: return false;
default:
// touches the activity's static field before answering
int activityState=SplashScreenActivity.$stable;
return true;
}}
@Override public Object apply(Object input){
switch(type){
// Type 3 serializes the X0_2 state to a JSON string through Cg.a_2.a.o and then encodes that
// string as UTF-8 bytes.
case 3: X0_2 state=(X0_2)input;
Fg.a_2.b.getClass();
String json=Cg.a_2.a.o(state);
return json.getBytes(Charset.forName("UTF-8"));
// Type 11 returns null for null input rather than an empty list; otherwise each element is
// replaced by its a() result in the same order, with the list presized from x_2.o(inputList, 10).
case 11: List<p_2> inputList=(List<p_2>)input;
ArrayList newList=null;
if(inputList==null){
newList=null;
} else {
newList=new ArrayList(x_2.o(inputList, 10));
for(Iterator it=inputList.iterator();it.hasNext();){
p_2 item=(p_2)it.next();
newList.add(item.a());
}
}
return newList;
// Every type other than 3 and 11 treats the input as an open SQLiteDatabase.
default: SQLiteDatabase db=(SQLiteDatabase)input;
// transport contexts that still have stored events
String str="SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
Cursor cursor=db.rawQuery(str, new String[0]);
try{
ArrayList newList2=new ArrayList();
while(cursor.moveToNext()){
N5.x_2 builder=j_2.a();
String backendName=cursor.getString(1);
builder.J(backendName);
int priority=cursor.getInt(2);
// Priority is stored as an int column and converted back through Td.a_2.b before it is set on the
// builder.
builder.d=Td.a_2.b(priority);
String extras=cursor.getString(3);
// The extras column holds Base64 text decoded with default flags; a null column leaves the
// builder's extras null rather than an empty array.
byte[] extrasBytes=extras==null?null:Base64.decode(extras, 0);
builder.c=extrasBytes;
newList2.add(builder.b());
}
return newList2;
} finally {
cursor.close();
}}}
@Override public void a(com.batch.android.i1.b item) { Batch.c(item); }
@Override public void a(Exception e){}
/**
 * Type picks the factory: 6, 7 and 8 map to TransportRegistrar c, b and a, 18 maps to
 * FirebaseInstallationsRegistrar, and any other type maps to FirebasePerfRegistrar.
 */
@Override public Object e(m_2 providerContext){
switch(type){
case 6: return TransportRegistrar.c(providerContext);
case 7: return TransportRegistrar.b(providerContext);
case 8: return TransportRegistrar.a(providerContext);
case 18: return FirebaseInstallationsRegistrar.a(providerContext);
default: return FirebasePerfRegistrar.a(providerContext);
}}
/**
 * Returns the value of the SerialName annotation on the enum constant's field when one is present,
 * otherwise the constant's toString(); a constant annotated SerialName("x") yields "x".
 */
@Override public Object g(Object arg){
Enum enumValue=(Enum)arg;
Object resultOrFailure=null;
try{
// getField looks up the public field backing the constant by its name; any reflection failure is
// wrapped by Ox.d_2.h into a failure object instead of propagating.
Field field=enumValue.getClass().getField(enumValue.name());
kotlinx.serialization.SerialName annotation=(kotlinx.serialization.SerialName)field.getAnnotation(kotlinx.serialization.SerialName.class);
resultOrFailure=annotation;
} catch(Throwable t){
Object failure=Ox.d_2.h(t);
resultOrFailure=failure;
}
// A failure object (Qd0.m_2) and a missing annotation both collapse to null here, which sends
// control to the toString() fallback.
kotlinx.serialization.SerialName serialName=(kotlinx.serialization.SerialName)(resultOrFailure instanceof Qd0.m_2 ? null : resultOrFailure);
if(serialName!=null){
String value=serialName.value();
if(value!=null){
return value;
}
}
String str=enumValue.toString();
return str;
}
}
