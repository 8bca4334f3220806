/*
 * Turns a list of Bundles carried by a binder into a media item list and hands it to a session
 * handler for one controller. readSample reads the Bundles and rebuilds each item using the
 * controller's version. It then dispatches the finished list. Any RuntimeException while decoding
 * is logged and returned as an already failed result, so nothing is dispatched for a partly parsed
 * list.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.Iterator;
import java.util.Objects;

public final class MediaItemListOp implements SessionOperation {
   /**
    * Selects the switch case in readSample. Cases 0 and 1 and every other value run the same
    * decoding and dispatch.
    */
   public final byte variant;
   public final IBinder binder;

   public MediaItemListOp(IBinder binder, byte classId) {
      this.variant = classId;
      this.binder = binder;
   }

   /**
    * The int argument is not read. The result is either the dispatcher's return value or an
    * immediate failure.
    */
   @Override
   public final Object readSample(SessionHandler actorSwitch, ControllerRecord targetActor, int i) {
      MediaItemList call;
      byte classId = this.variant;
      IBinder parcel = this.binder;
      switch (classId) {
         case 0:
         {
            try {
               // Everything from reading the binder list to build() is inside the try, so a
               // failure at any of these steps reaches the same handler.
               Iterable bundles = BinderLists.read(parcel);
               ItemListBuilder builder = ItemLists.builder();
               Iterator iterator = bundles.iterator();
               while (iterator.hasNext()) {
                  Bundle bundle = (Bundle) iterator.next();
                  // A null entry throws NullPointerException, which is a RuntimeException, so one
                  // null Bundle fails the whole list instead of being skipped.
                  Objects.requireNonNull(bundle);
                  // The controller's version is passed to the decoder together with each Bundle.
                  builder.add(MediaItem.fromBundle(targetActor.version, bundle));
               }
               call = builder.build();
            } catch (RuntimeException e) {
               Logs.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", (Throwable)e);
               // The caught exception becomes the returned failure, so the caller sees the
               // decoding error instead of a dispatched call.
               return ResultUtil.immediateFailure((RuntimeException)e);
            }
            // Reached only after every Bundle has decoded. call is always assigned here because
            // the catch block returns.
            return actorSwitch.dispatch(targetActor, call);
         }
         case 1:
         {
            try {
               Iterable bundles2 = BinderLists.read(parcel);
               ItemListBuilder builder = ItemLists.builder();
               Iterator iterator2 = bundles2.iterator();
               while (iterator2.hasNext()) {
                  Bundle bundle = (Bundle) iterator2.next();
                  Objects.requireNonNull(bundle);
                  builder.add(MediaItem.fromBundle(targetActor.version, bundle));
               }
               call = builder.build();
            } catch (RuntimeException e) {
               Logs.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", (Throwable)e);
               return ResultUtil.immediateFailure((RuntimeException)e);
            }
            return actorSwitch.dispatch(targetActor, call);
         }
         default:
            {
            try {
               Iterable bundles2 = BinderLists.read(parcel);
               ItemListBuilder builder = ItemLists.builder();
               Iterator iterator2 = bundles2.iterator();
               while (iterator2.hasNext()) {
                  Bundle bundle = (Bundle) iterator2.next();
                  Objects.requireNonNull(bundle);
                  builder.add(MediaItem.fromBundle(targetActor.version, bundle));
               }
               call = builder.build();
            } catch (RuntimeException e) {
               Logs.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", (Throwable)e);
               return ResultUtil.immediateFailure((RuntimeException)e);
            }
            return actorSwitch.dispatch(targetActor, call);
            }
      }
   }
}
