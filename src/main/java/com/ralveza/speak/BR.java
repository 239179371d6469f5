package com.ralveza.speak;

/**
 * Ids of the bindable variables, as setVariable and notifyPropertyChanged take them. 0 stands for
 * a change of the whole object.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 3;

  public static final int name = 4;

  public static final int onClickListener = 8;

  public static final int viewModel = 230;
}
