/*
 * Passes a captured Placeable, with offsets 0 and 0, to one of two static PlacementScope methods,
 * using the scope it receives and letting an int mode choose the method.
 */
package app.image;

import androidx.compose.ui.layout.Placeable;

import coil.compose.ConstraintsSizeResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
   public final int mode;
   public final Placeable placeable;

   public PlacementLambda(Placeable placeable, int mode) {
      this.mode = mode;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      Placeable placeable = this.placeable;
      int mode = this.mode;
      Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
      // Only mode 0 takes the first branch; every other value, negative ones included, falls
      // through to the default call.
      switch (mode) {
         case 0:
            {
               // Reads the resolver's static value, which makes sure its class is initialized
               int ignored = ConstraintsSizeResolver.c;
               Placeable.PlacementScope.e(scope, placeable, 0, 0);
               return Unit.INSTANCE;
            }
         default:
            Placeable.PlacementScope.g(scope, placeable, 0, 0);
            return Unit.INSTANCE;
      }
   }
}
