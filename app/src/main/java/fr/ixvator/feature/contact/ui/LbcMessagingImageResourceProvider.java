/*
 * Supplies the messaging UI with this app's own drawables for attachment states, replacing the
 * ones from DefaultMessagingImageResourceProvider.
 */
package fr.ixvator.feature.contact.ui;

import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider;

import fr.ixvator.R;

public class LbcMessagingImageResourceProvider extends DefaultMessagingImageResourceProvider {

  public static final String TAG = "LbcMessagingImageResourceProvider";

  @Override
  public int getBrokenAttachment() {
    return R.drawable.image_non_telechargee;
  }

  @Override
  public int getDownloadAttachment() {
    return R.drawable.messagerie_telecharger_photo;
  }

  /**
   * Uses the same image as getBrokenAttachment.
   */
  @Override
  public int getFallbackAttachment() {
    return R.drawable.image_non_telechargee;
  }
}
