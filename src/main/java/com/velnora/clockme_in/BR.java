package com.velnora.clockme_in;

/**
 * Ids of the data-binding variables, as the data-binding compiler numbers them: _all is 0, the
 * variables follow in name order. The app's one data-bound layout, item_audit, declares audit.
 */
public class BR {
  /**
   * Zero stays reserved for _all; audit must keep a different id.
   */
  public static final int _all = 0;

  public static final int audit = 1;
}
