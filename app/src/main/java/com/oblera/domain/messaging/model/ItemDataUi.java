/*
 * Read-only view of an item for display: id, name, price, image and integration list may each be
 * null, and the item type is null unless an implementation overrides it.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.Nullable;

import java.util.List;

public interface ItemDataUi {

  @Nullable
  String getItemId();

  @Nullable
  String getItemName();

  @Nullable
  String getItemPrice();

  @Nullable
  String getItemImage();

  @Nullable
  List<String> getItemIntegrationList();

  @Nullable
  default String getItemType() {
    return null;
  }

}
