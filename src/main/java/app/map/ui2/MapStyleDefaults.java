/*
 * Creates one shared e0_2 value at class load from whether the MapSearchZoomControls flag is
 * overridden, plus 755.
 */
package app.map.ui2;

import app.featureflags.Flag;

import app.featureflags.MapSearchZoomControls;

import com.google.maps.android.compose.e0_2;

public abstract class MapStyleDefaults
   {
   public static final e0_2 defaultStyle;

   static
      {
      // getClass() null-checks the flag instance before the lookup.
      MapSearchZoomControls.instance.getClass();
      defaultStyle = new e0_2(Flag.overrideChecker.isOverridden(MapSearchZoomControls.instance), 755);
      }
   }
