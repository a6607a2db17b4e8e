/*
 * Converts one piece of image data into a z_2 model, choosing the conversion by the type fixed at
 * construction. Type 0 takes a Uri, 1 a File's path, 2 the result of a.r() on a C, and 3 an
 * Android resource id. Any other type takes a String.
 */
package app.imagesource;

import Ng0.C;

import app.ui.compose15.WarrantyScreens;

import X5.n_2;
import X5.z_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceMapper {
   public final int type;

   public ImageSourceMapper(int type) {
      this.type = type;
   }

   public final z_2 map(Object data, l6.n_2 options) {
      z_2 result;
      switch(this.type) {
      // Each case casts data to the type it expects, so an object of another type throws
      // ClassCastException.
      case 0:
         Uri uri = (Uri)data;
         result = WarrantyScreens.toUrlModel(uri);
         break;
      case 1:
         File file = (File)data;
         result = n_2.a(file.getPath());
         break;
      case 2:
         C path = (C)data;
         result = n_2.a(path.a.r());
         break;
      case 3:
         // A resource id is accepted only if the context's resources resolve an entry name for it.
         // Otherwise map returns null and builds no model.
         int resId = ((Number)data).intValue();
         Context context = options.a;
         try {
            if (context.getResources().getResourceEntryName(resId) == null) {
               return null;
            }
         } catch (Resources.NotFoundException e) {
            // not a resource of this package
            return null;
         }
         result = n_2.i("android.resource://" + context.getPackageName() + "/" + resId);
         break;
      default:
         String string = (String)data;
         result = n_2.i(string);
      }

      return result;
   }
}
