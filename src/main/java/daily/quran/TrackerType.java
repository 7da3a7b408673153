package daily.quran;

/**
 * Identifies the tracker to use for tracking.
 */
public enum TrackerType {
  /**
   * The constants carry no data, so they are told apart by identity alone.
   */
  APP_TRACKER,
  
  GLOBAL_TRACKER,
  
  ECOMMERCE_TRACKER,
}
