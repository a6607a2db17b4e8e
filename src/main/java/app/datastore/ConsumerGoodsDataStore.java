/*
 * Single "consumergoods" store built with version 1, whose equality depends only on its class.
 */
package app.datastore;

import app.storage.ErrorInfo;

public final class ConsumerGoodsDataStore extends ErrorInfo {
  public static final ConsumerGoodsDataStore instance = new ConsumerGoodsDataStore("consumergoods", 1);

  /**
   * Any two instances are equal, whatever name or version they hold; the fixed hashCode keeps that
   * consistent.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof ConsumerGoodsDataStore;
  }

  public final int hashCode() {
    return -817878836;
  }

  public final String toString() {
    return "DataStoreConsumerGoods";
  }

  public ConsumerGoodsDataStore(String name, int version) {
    super(name, version);
  }
}
