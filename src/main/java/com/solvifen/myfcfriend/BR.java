/*
 * Fixed int ids, one per data-binding variable or observable property, which bindings use to name
 * the property that changed. Each must stay unique, because a change notice carries nothing but
 * this id. As static final ints they are copied into each class that reads them at compile time,
 * so a changed value only reaches code that is compiled again.
 */
package com.solvifen.myfcfriend;

/**
 * Ids of the data-binding layout variables (BR), as the bindings pass them to
 * notifyPropertyChanged; 0 stands for the whole object.
 */
public class BR {
  /**
   * Zero is reserved for _all, so no property id below may use it.
   */
  public static final int _all = 0;

  public static final int cardTitle = 3;

  public static final int coolingViewModel = 7;

  public static final int sliderValue = 8;

  public static final int fabBackgroundTint = 15;

  public static final int fabCornerRadius = 16;

  public static final int fabIcon = 17;

  public static final int fabIconTint = 18;

  public static final int choices = 19;

  public static final int favsViewModel = 20;

  public static final int inputValue = 22;

  public static final int integerInput = 25;

  public static final int enabled = 27;

  public static final int heart = 28;

  public static final int label = 31;

  /**
   * labelA to labelE run 32 to 36 without gaps, as do unitA to unitC (64 to 66) and valueSourceA
   * to valueSourceE (69 to 73). helpLabelA to helpLabelE are split as 45, 48, 49, 56, 57, so a
   * letter's id can't be worked out from its neighbour's.
   */
  public static final int labelA = 32;

  public static final int labelB = 33;

  public static final int labelC = 34;

  public static final int labelD = 35;

  public static final int labelE = 36;

  public static final int sliderTitle = 37;

  public static final int maxValue = 38;

  public static final int clickListener = 40;

  public static final int checkedListener = 41;

  public static final int changeListener = 42;

  public static final int outputValue = 43;

  public static final int aboutSubtitle = 44;

  public static final int helpLabelA = 45;

  public static final int aboutTitle = 46;

  public static final int aboutIcon = 47;

  public static final int helpLabelB = 48;

  public static final int helpLabelC = 49;

  public static final int sharedPreferences = 54;

  public static final int snackbarViewModel = 55;

  public static final int helpLabelD = 56;

  public static final int helpLabelE = 57;

  public static final int switchLabel = 58;

  public static final int switchChecked = 59;

  public static final int unit = 60;

  public static final int sliderUnit = 62;

  public static final int unitType = 63;

  public static final int unitA = 64;

  public static final int unitB = 65;

  public static final int unitC = 66;

  public static final int unitsViewModel = 67;

  public static final int unitLiveData = 68;

  public static final int valueSourceA = 69;

  public static final int valueSourceB = 70;

  public static final int valueSourceC = 71;

  public static final int valueSourceD = 72;

  public static final int valueSourceE = 73;

  public static final int viewModel = 74;

  public static final int dropdownHint = 75;

  public static final int selectedIndex = 76;

  public static final int units = 77;
}
