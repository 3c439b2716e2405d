/*
 * Numeric ids that the data binding layer gives to each bindable variable name.
 */
package com.app.queenofhearts;

public class BR {
  public static final int _all = 0;

  public static final int gamesession = 1;

  public static final int help = 2;

  public static final int viewModel = 3;

  public static final int viewModelData = 4;

  public static final int winner = 5;
}
