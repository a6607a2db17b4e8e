/*
 * Another multi-interface callback whose int kind picks the behaviour. invoke reports either a
 * player-release timeout error or a first-frame event to a listener. e returns a one-element o_2
 * array whose class depends on kind. k reads one JSON object into a builder for library records,
 * files, rollout parameters, threads with frames, or modules with address, size, name and uuid.
 * Static casts to platform types such as ContentCaptureSession and SplashScreenView are shared
 * with other classes. Kind 26 is created inside k to read the frames of a thread.
 */
package app.parsers;

import B3.A_2;

import B4.C;
import B4.G_2;
import B4.f_2;

import Bg.F_2;
import Bg.K_2;
import Bg.X0_2;
import Bg.Y_2;
import Bg.e0_2;
import Bg.n0_2;
import Bg.p0_2;

import U3.o_2;
import U3.r_2;

import android.media.metrics.LogSessionId;
import android.os.Build;
import android.util.Base64;
import android.window.SplashScreenView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import fg.g_2;

import gg.E_2;
import gg.T_2;

import java.util.List;

import app.payment8.h_2;

import r4.i_2;

import t3.D_2;
import t3.l;

import w3.j_2;
import w3.k_2;
import w3.u_2;

public final class DispatchAdapter implements g_2, j_2, t.a_2, k_2, r_2 {
// selects which of the merged callbacks this instance performs
public final int kind;
public DispatchAdapter(int kind){this.kind=kind;}
public static LogSessionId noLogSessionId(){return LogSessionId.LOG_SESSION_ID_NONE;}
public static String getSocManufacturer(){return Build.SOC_MANUFACTURER;}
public static boolean isSplashScreenView(Object arg){return arg instanceof SplashScreenView;}
public static SplashScreenView asSplashScreenView(Object arg){return (SplashScreenView)arg;}
public static android.media.metrics.MediaMetricsManager asMediaMetricsManager(Object arg){return (android.media.metrics.MediaMetricsManager)arg;}
public static android.media.AudioProfile asAudioProfile(Object arg){return (android.media.AudioProfile)arg;}
public static android.view.contentcapture.ContentCaptureSession asContentCaptureSession(Object arg){return (android.view.contentcapture.ContentCaptureSession)arg;}
@Override public void c(Object holder, l badge){B3.c_2 viewHolder=(B3.c_2)holder;}
/**
 * Only kind 4 produces a value, wrapping the argument in A_2; any other kind casts the argument to
 * List and returns null.
 */
@Override public Object apply(Object arg){
switch(kind){
case 4:return new A_2((w3.r_2)arg);
default: break;
}
List args=(List)arg;
return null;
}
@Override public void invoke(Object arg){
D_2 listener=(D_2)arg;
// Kind 5 reports a release timeout to the listener as a player error; every other kind signals
// that the first frame was rendered.
switch(kind){
case 5:
ExoTimeoutException e=new ExoTimeoutException("Player release timed out.");
listener.onPlayerError(new ExoPlaybackException(2, e, 1003));
break;
default: listener.onRenderedFirstFrame(); break;
}}
@Override public o_2[] e(){
switch(kind){
case 12: return new o_2[]{new B4.a_2()};
case 13: return new o_2[]{new B4.c_2()};
case 14: return new o_2[]{new B4.d_2(0)};
case 15: return new o_2[]{new C()};
case 16:
// Kind 16 assembles G_2 from u_2(0L), an f_2 built over T_2.e, and the shared parser factory
// i_2.n1.
u_2 adjuster=new u_2(0L);
gg.C collection=E_2.b;
T_2 list=T_2.e;
f_2 factory=new f_2(0, list);
h_2 parserFactory=i_2.n1;
return new o_2[]{new G_2(1, 1, parserFactory, adjuster, factory)};
default: return new o_2[]{new C4.d_2()};
}}
/**
 * Each kind consumes exactly one JSON object, accepting known keys in any order and skipping
 * unknown keys with skipValue, so extra fields do not break parsing.
 */
public Object k(android.util.JsonReader reader) throws java.io.IOException{
String k; switch(kind){
case 21: F_2 builder1=new F_2(0);
reader.beginObject();
while(reader.hasNext()){ k=reader.nextName(); switch(k){
case "arch": builder1.d(reader.nextString()); break;
case "buildId": builder1.e(reader.nextString()); break;
case "libraryName": builder1.g(reader.nextString()); break;
default: reader.skipValue(); break;
}}
reader.endObject();
return builder1.a();
// Kind 22 needs both filename and contents. When either key is absent, it throws
// IllegalStateException whose message lists each missing name, so an object with only filename
// reports " contents".
case 22: String filename=null;
byte[] contents=null;
reader.beginObject();
while(reader.hasNext()){ k=reader.nextName(); switch(k){
// contents arrives as Base64 without line wrapping.
case "contents": contents=Base64.decode(reader.nextString(), Base64.NO_WRAP);
if(contents==null){throw new NullPointerException("Null contents");} break;
case "filename": filename=reader.nextString();
if(filename==null){throw new NullPointerException("Null filename");} break;
default: reader.skipValue(); break;
}}
reader.endObject();
if(filename!=null&&contents!=null){ return new K_2(filename, contents);}
StringBuilder missing=new StringBuilder();
if(filename==null){ missing.append(" filename");}
if(contents==null){ missing.append(" contents");}
throw new IllegalStateException(Bg.A_2.p("Missing required properties:", missing));
case 23: n0_2 builder3=new n0_2();
reader.beginObject();
while(reader.hasNext()){
k=reader.nextName(); switch(k){
case "parameterValue": builder3.c(reader.nextString()); break;
// The nested rolloutVariant object must carry both ids. A complete pair becomes a p0_2 and breaks
// out of the key switch; otherwise parsing stops with IllegalStateException listing the missing
// ids.
case "rolloutVariant": reader.beginObject();
String rolloutId=null;
String variantId=null;
while(reader.hasNext()){
String m=reader.nextName(); switch(m){
case "rolloutId": rolloutId=reader.nextString();
if(rolloutId==null){throw new NullPointerException("Null rolloutId");} break;
case "variantId": variantId=reader.nextString();
if(variantId==null){throw new NullPointerException("Null variantId");} break;
default: reader.skipValue(); break;
}}
reader.endObject();
if(rolloutId!=null&&variantId!=null){ builder3.a=new p0_2(rolloutId, variantId); break;}
StringBuilder missingVariant=new StringBuilder();
if(rolloutId==null){ missingVariant.append(" rolloutId");}
if(variantId==null){ missingVariant.append(" variantId");}
throw new IllegalStateException(Bg.A_2.p("Missing required properties:", missingVariant));
case "parameterKey": builder3.b(reader.nextString()); break;
case "templateVersion": builder3.d(reader.nextLong()); break;
default: reader.skipValue(); break;
}}
reader.endObject();
return builder3.a();
case 24: e0_2 builder4=new e0_2(0);
reader.beginObject();
while(reader.hasNext()){
k=reader.nextName(); switch(k){
// Frames are read by Cg.a_2.d with a new kind-26 adapter, whose k delegates to Cg.a_2.a.
case "frames": builder4.b(Cg.a_2.d(reader,new DispatchAdapter(26))); break;
case "importance": builder4.c(reader.nextInt()); break;
case "name": builder4.d(reader.nextString()); break;
default: reader.skipValue(); break;
}}
reader.endObject();
return builder4.a();
case 25: Y_2 builder5=new Y_2(0);
reader.beginObject();
while(reader.hasNext()){
k=reader.nextName(); switch(k){
case "baseAddress": builder5.b(reader.nextLong()); break;
case "name": builder5.c(reader.nextString()); break;
case "size": builder5.d(reader.nextLong()); break;
// uuid arrives as Base64 and is decoded, then turned into a String using X0_2.a and written
// straight to the builder's d field.
case "uuid": byte[] moduleIdBytes=Base64.decode(reader.nextString(), Base64.NO_WRAP);
builder5.d=new String(moduleIdBytes, X0_2.a); break;
default: reader.skipValue(); break;
}}
reader.endObject();
return builder5.a();
// Kind 26 and all unlisted kinds delegate to Cg.a_2.a.
case 26: return Cg.a_2.a(reader);
default: return Cg.a_2.a(reader);
}}
}
