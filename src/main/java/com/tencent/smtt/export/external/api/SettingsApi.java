/*
 * Setters for a web view's configuration: file access, application cache and its size, database
 * and DOM storage, images, JavaScript and its window opening, zoom controls, wide viewport, layout
 * and plugins. Each call changes one option, and no getters are declared, so callers cannot read a
 * value back.
 */
package com.tencent.smtt.export.external.api;

public interface SettingsApi
{
  public abstract void setAllowFileAccess(boolean allow);
  
  public abstract void setAppCacheEnabled(boolean enabled);
  
  public abstract void setAppCacheMaxSize(long maxSize);
  
  public abstract void setBuiltInZoomControls(boolean enabled);
  
  public abstract void setCacheMode(int mode);
  
  public abstract void setDatabaseEnabled(boolean enabled);
  
  public abstract void setDomStorageEnabled(boolean enabled);
  
  public abstract void setImagesEnabled(boolean enabled);
  
  public abstract void setJavaScriptCanOpenWindowsAutomatically(boolean enabled);
  
  public abstract void setJavaScriptEnabled(boolean enabled);
  
  public abstract void setLayoutAlgorithm(LayoutAlgorithm algorithm);
  
  public abstract void setSupportZoom(boolean support);
  
  public abstract void setUseWideViewPort(boolean use);
  
  public abstract void setPluginState(PluginState state);
  
  /**
   * Layout modes accepted by setLayoutAlgorithm.
   */
  public static enum LayoutAlgorithm
  {
    NORMAL,  SINGLE_COLUMN,  NARROW_COLUMNS;
  }
  
  /**
   * Plugin modes accepted by setPluginState.
   */
  public static enum PluginState
  {
    ON,  ON_DEMAND,  OFF;
  }
}
