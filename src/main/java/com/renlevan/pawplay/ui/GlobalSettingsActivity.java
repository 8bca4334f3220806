/*
 * Runs a settings screen whose rows are grouped into the categories of SettingItem.entries, with
 * one category container visible at a time. onCreate binds the row views and measures the screen
 * to choose a two-pane layout with a category rail or a single column with a picker. It then
 * reshapes row texts to fit and wires click listeners and LiveData observers that re-render rows
 * from two view models. selectCategory alone switches the visible container and shares
 * focusByCategory, scrollByCategory and lastFocusedView with restoreFocus. Category, AFR
 * expansion, focus and scroll state round-trip through the instance-state Bundle, and the dialog
 * fields keep the update prompt from stacking over other dialogs.
 */
package com.renlevan.pawplay.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import unnamed.AnimUtils;
import unnamed.BackDispatcher;
import unnamed.BaseActivity;
import unnamed.CategoryFocusListener;
import unnamed.CategoryPickerClickListener;
import unnamed.ChoiceAdapter;
import unnamed.CloseableKt;
import unnamed.ThrowHelpers;
import unnamed.DialogCloseListener;
import unnamed.DismissCallback;
import unnamed.EntryIterator;
import unnamed.EqualityKt;
import unnamed.ErrorUploadService;
import unnamed.FilteringSequence;
import unnamed.FixedList;
import unnamed.IndexSequence;
import unnamed.InitialFocusTask;
import unnamed.ItemClickListener;
import unnamed.ItemFocusListener;
import unnamed.ItemLongClickListener;
import unnamed.KotlinClasses;
import unnamed.LifecycleState;
import unnamed.LiveStateObserver;
import unnamed.MixLevels;
import unnamed.MixPreset;
import unnamed.MixPresets;
import unnamed.NoticeView;
import unnamed.PlayerEvent;
import unnamed.PostedTask;
import unnamed.FilteringIterator;
import unnamed.SequencesKt;
import unnamed.SettingItem;
import unnamed.SettingsClickListener;
import unnamed.SettingsKeyListener;
import unnamed.SettingsUiUpdater;
import unnamed.SettingsValueUpdater;
import unnamed.SettingsViewModel;
import unnamed.TaskDispatcher;
import unnamed.TaskInvoker;
import unnamed.UpdateInfo;
import unnamed.UpdateViewModel;
import unnamed.ViewModelSupplier;
import unnamed.ViewPredicate;
import unnamed.ViewTypeMatcher;

/**
 * View fields stay null until onCreate binds them. Every read of one goes through a null check
 * that calls EqualityKt.throwUninitializedPropertyAccessException with the field name and then
 * throws, so touching a row before onCreate fails at once instead of passing null on. Ids bound in
 * onCreate must exist in the activity layout, because findViewById results are cast and used
 * without further checks.
 */
public final class GlobalSettingsActivity extends BaseActivity {
    public static final int NO_FOCUS_ID;
    public SwitchCompat switchAfrSkipShorts;
    public LinearLayout itemSkipSilence;
    public SwitchCompat switchSkipSilence;
    public TextView textSkipSilenceDesc;
    public LinearLayout itemBoost;
    public TextView textBoostValue;
    public LinearLayout itemAudioLang;
    public TextView textAudioLangValue;
    public LinearLayout itemSubLang;
    public TextView textSubLangValue;
    public LinearLayout itemDownmix;
    public SwitchCompat switchDownmix;
    public LinearLayout itemDownmixConfig;
    public NoticeView updateDialog;
    public LinearLayout itemUpAction;
    /**
     * True only when the activity starts without saved state and the launching intent lacks a true
     * FROM_PLAYER extra. onUserInteraction clears it on any touch or key, and
     * maybeShowUpdateDialog clears it just before showing. The update prompt can therefore appear
     * at most once per fresh start, and never after the user has begun interacting.
     */
    public boolean showUpdatePrompt;
    public TextView textUpActionValue;
    /**
     * Holds the dialog from the latest showListDialog call. The next call dismisses it before
     * replacing it, so at most one list dialog is tracked; maybeShowUpdateDialog checks isShowing
     * on it and onDestroy dismisses it.
     */
    public Dialog listDialog;
    public LinearLayout itemResumeAction;
    /**
     * Not assigned in this class. Like configDialog below, it is only checked by
     * maybeShowUpdateDialog and dismissed in onDestroy.
     */
    public Dialog secondaryDialog;
    public TextView textResumeModeValue;
    public Dialog configDialog;
    public LinearLayout itemSwipeAction;
    /**
     * Set as the first step of onDestroy. restoreFocus and maybeShowUpdateDialog check it, so work
     * still queued for the UI thread does nothing once teardown has begun.
     */
    public boolean destroyed;
    public TextView textSwipeActionValue;
    public LinearLayout itemUpdate;
    /**
     * Result of the width test in onCreate. It is true when the category rail, brand and
     * sub-header are shown, and false when the single-column picker is used instead.
     */
    public boolean twoPane;
    public TextView textUpdate;
    /**
     * Remembers whether the AFR sub-options were expanded; they are visible only when this flag
     * and the AFR setting are both on. It is saved under settings_afr_options and starts false on
     * a fresh launch. onCreate forces it true when the view to focus is one of the sub-options.
     */
    public boolean afrOptionsExpanded;
    public TextView textUpdateDesc;
    /**
     * Holds the saved focus target of the category most recently switched to, or null when that
     * category had none. selectCategory sets it only on an actual category change. restoreFocus
     * falls back to it when its own argument is unusable, provided it is still shown.
     */
    public View lastFocusedView;
    public LinearLayout itemAppLanguage;
    public TextView textAppLanguageValue;
    public LinearLayout itemRememberZoom;
    public SwitchCompat switchRememberZoom;
    public ScrollView scrollView;
    public LinearLayout itemShowIndex;
    public ImageButton btnClose;
    public SwitchCompat switchShowIndex;
    public LinearLayout itemExit;
    public LinearLayout itemShowClock;
    public LinearLayout itemDecoder;
    public SwitchCompat switchShowClock;
    public TextView textDecoderDesc;
    public LinearLayout itemPauseDim;
    public TextView textDecoderValue;
    public TextView textPauseDimValue;
    public LinearLayout itemTunneling;
    public SwitchCompat switchTunneling;
    public LinearLayout itemDv;
    public SwitchCompat switchDv;
    public LinearLayout itemAfr;
    public LinearLayout afrOptions;
    public TextView textAfrOptionsValue;
    public SwitchCompat switchAfr;
    public TextView textAfrDesc;
    public LinearLayout itemAfrResolution;
    public SwitchCompat switchAfrResolution;
    public LinearLayout itemAfrFpsCorrection;
    public SwitchCompat switchAfrFpsCorrection;
    public LinearLayout itemAfrDoubleRefresh;
    public SwitchCompat switchAfrDoubleRefresh;
    public LinearLayout itemAfrSkip24;
    public SwitchCompat switchAfrSkip24;
    public LinearLayout itemAfrPause;
    public TextView textAfrPauseValue;
    public LinearLayout itemAfrSkipShorts;
    /**
     * Holders built in the constructor. updateViewModel() and settingsViewModel() read them
     * through getValue on every call instead of caching the result in another field.
     */
    public final ErrorUploadService updateViewModelLazy;
    public final ErrorUploadService settingsViewModelLazy;
    /**
     * The category whose container is visible. It starts as PLAYBACK and is changed only by
     * selectCategory and by onCreate just before its first selectCategory call. It is saved by
     * enum name.
     */
    public SettingItem currentCategory;
    /**
     * Maps each SettingItem to the id of the view to focus when that category opens again.
     * onCreate fills it from the settings_focus_<NAME> bundle keys, skipping ids saved as -1, so
     * some categories may have no entry. onSaveInstanceState writes -1 for any category that has
     * no entry.
     */
    public final LinkedHashMap focusByCategory;
    /**
     * Maps each SettingItem to its last vertical scroll offset. selectCategory stores the outgoing
     * category's offset before switching, onSaveInstanceState stores the current one, and onCreate
     * seeds an entry for every category with a default of 0.
     */
    public final LinkedHashMap scrollByCategory;
    /**
     * Maps a TextView to the text it had before onCreate replaced it with a short summary or an
     * alternative title. collectTexts reads it, so gathered text keeps the original wording rather
     * than the summary.
     */
    public final LinkedHashMap originalTexts;
    public final List mediaLanguages;
    public final List appLanguages;

    static {
        NO_FOCUS_ID = 0;
    }

    /**
     * Builds the two view-model holders. Each receives the view-model class and three
     * ViewModelSupplier objects bound to this activity that differ only in their byte tag: 0 to 2
     * for the update model and 3 to 5 for the settings model.
     */
    public GlobalSettingsActivity() {
        ViewModelSupplier updateFactory = new ViewModelSupplier(this, (byte) 0);
        updateViewModelLazy = new ErrorUploadService(KotlinClasses.get(UpdateViewModel.class),
                new ViewModelSupplier(this, (byte) 1), updateFactory, new ViewModelSupplier(this, (byte) 2));
        ViewModelSupplier settingsFactory = new ViewModelSupplier(this, (byte) 3);
        settingsViewModelLazy = new ErrorUploadService(KotlinClasses.get(SettingsViewModel.class),
                new ViewModelSupplier(this, (byte) 4), settingsFactory, new ViewModelSupplier(this, (byte) 5));
        // Default until onCreate restores a saved category; an unknown or missing saved name also
        // ends up here.
        currentCategory = SettingItem.PLAYBACK;
        focusByCategory = new LinkedHashMap<>();
        scrollByCategory = new LinkedHashMap<>();
        originalTexts = new LinkedHashMap<>();
        mediaLanguages = CollectionsKt.listOf(new String[]{"", "device", "en", "ru", "uk", "be", "kk", "uz", "az",
                "hy", "ka", "ky", "tg", "tk", "ro", "de", "fr", "es", "it", "ja", "ko", "zh"});
        appLanguages = CollectionsKt.listOf(new String[]{"system", "en", "ru", "be", "uk", "zh"});
    }

    /**
     * Formats percent with the percentage_int_format string resource and sets it on the view.
     * applyMixLevels passes each bar's progress, so every label matches its bar after an update.
     */
    public static final void setPercentText(GlobalSettingsActivity activity, TextView view, int percent) {
        view.setText(activity.getString(com.renlevan.pawplay.R.string.percentage_int_format, Integer.valueOf(percent)));
    }

    /**
     * Walks the view tree depth first from view and appends, in layout order, the text of every
     * non-switch TextView whose current text is not blank. When onCreate recorded an original text
     * for that view, the original is appended instead of what is shown now, so a description
     * swapped for a summary contributes its full wording. Visibility is not checked, so the extra
     * description lines hidden in onCreate are still collected.
     */
    public static final void collectTexts(ArrayList list, GlobalSettingsActivity activity, View view) {
        // SwitchCompat is itself a TextView subclass, so it is excluded explicitly to keep switch
        // labels out of the list.
        if (view instanceof TextView && !(view instanceof SwitchCompat)) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // Blankness is judged on the displayed text. A view showing empty or whitespace text
            // is skipped even if originalTexts holds a stored original for it.
            if (!StringsKt.isBlank(text)) {
                String original = (String) activity.originalTexts.get(view);
                list.add(original == null ? textView.getText().toString() : original);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                // A null child is reported as IndexOutOfBoundsException instead of being passed
                // into the recursive call.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                collectTexts(list, activity, child);
            }
        }
    }

    /**
     * Copies the five channel levels of a MixLevels into the five bars and their labels. Each
     * float is multiplied by 100 and truncated, so a frontLevel of 0.755 sets progress 75. Each
     * label is built from getProgress rather than from the computed number, so a value the bar
     * clamps to its range is also shown clamped.
     */
    public static final void applyMixLevels(Ref.BooleanRef gate, SeekBar frontBar, TextView frontText, SeekBar centerBar,
            TextView centerText, SeekBar rearBar, TextView rearText, SeekBar sideBar, TextView sideText,
            SeekBar lfeBar, TextView lfeText, GlobalSettingsActivity activity, MixLevels levels) {
        // element is true only while these programmatic setProgress calls run, and false again
        // afterwards. The caller supplies the BooleanRef, so any code holding that same object
        // sees true exactly during these updates.
        gate.element = true;
        frontBar.setProgress((int) (levels.frontLevel * 100.0F));
        setPercentText(activity, frontText, frontBar.getProgress());
        centerBar.setProgress((int) (levels.centerLevel * 100.0F));
        setPercentText(activity, centerText, centerBar.getProgress());
        rearBar.setProgress((int) (levels.rearLevel * 100.0F));
        setPercentText(activity, rearText, rearBar.getProgress());
        sideBar.setProgress((int) (levels.sideLevel * 100.0F));
        setPercentText(activity, sideText, sideBar.getProgress());
        lfeBar.setProgress((int) (levels.lfeLevel * 100.0F));
        setPercentText(activity, lfeText, lfeBar.getProgress());
        gate.element = false;
    }

    /**
     * Enables the five bars and the button only for MixPreset.CUSTOM, and fades the layout to half
     * alpha for every other preset. The bars are refilled from MixPresets.levelsFor with the
     * settings store in every case, so a locked preset still shows its values. For CUSTOM the
     * levels also come from that call, not from the bars' earlier positions.
     */
    public static final void updateMixControls(LinearLayout layout, Button button, SeekBar frontBar, SeekBar centerBar,
            SeekBar rearBar, SeekBar sideBar, SeekBar lfeBar, GlobalSettingsActivity activity, Spinner spinner,
            Ref.BooleanRef gate, TextView frontText, TextView centerText, TextView rearText, TextView sideText,
            TextView lfeText, MixPreset preset) {
        boolean custom = preset == MixPreset.CUSTOM;
        // Read before any control is disabled, so it records where focus was when the call began;
        // the focus move below depends on it.
        boolean hadFocus = layout.hasFocus() || button.hasFocus();
        layout.setAlpha(custom ? 1.0F : 0.5F);
        frontBar.setEnabled(custom);
        centerBar.setEnabled(custom);
        rearBar.setEnabled(custom);
        sideBar.setEnabled(custom);
        lfeBar.setEnabled(custom);
        button.setEnabled(custom);
        // Runs after setEnabled, so the bars already have their final enabled state when their
        // progress and labels change.
        applyMixLevels(gate, frontBar, frontText, centerBar, centerText, rearBar, rearText, sideBar, sideText, lfeBar,
                lfeText, activity, MixPresets.levelsFor(preset, activity.settingsViewModel().store));
        // Keep focus inside the dialog when the controls it was on get disabled
        if (!custom && hadFocus) {
            spinner.requestFocus();
        }
    }

    /**
     * Makes category the only visible container, selects its rail button, sets the sub-header and
     * picker titles, and optionally moves focus. When the category is unchanged and moveFocus is
     * false, it stops after refreshing visibility and titles, leaving focus and scroll untouched.
     * Otherwise it picks a focus target, requests focus immediately, and posts the saved scroll
     * offset and the target.
     */
    public final void selectCategory(SettingItem category, boolean moveFocus) {
        SettingItem previous = currentCategory;
        boolean changed = previous != category;
        LinkedHashMap scrollMap = scrollByCategory;
        if (changed) {
            View scroll = this.scrollView;
            if (scroll == null) {
                EqualityKt.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
            // Saved before currentCategory is overwritten, so the offset is stored under the
            // category being left. Reselecting the same category saves nothing.
            scrollMap.put(previous, scroll.getScrollY());
        }
        currentCategory = category;
        // Every entry is visited, so exactly one container ends visible and exactly one rail
        // button selected, even when the category is unchanged.
        EnumEntries entries = SettingItem.entries;
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            SettingItem item = (SettingItem) iterator.next();
            View container = findViewById(item.containerId);
            container.setVisibility(item == category ? 0 : 8);
            findViewById(item.buttonId).setSelected(item == category);
        }
        TextView subHeader = (TextView) findViewById(com.renlevan.pawplay.R.id.settings_sub_header);
        int titleRes = category.titleRes;
        subHeader.setText(titleRes);
        TextView picker = (TextView) findViewById(com.renlevan.pawplay.R.id.settings_category_picker);
        // The width available to the picker is the screen width in pixels minus both screen
        // margins and the picker's compound paddings. With screenWidthDp 960, density 1.5, a 48 px
        // margin and 20 px paddings on each side, that is 1440 - 96 - 40 = 1304 px, so a full
        // title measuring 1350 px is replaced by shortTitleRes. The comparison is negated, so a
        // NaN measurement also selects the short title.
        float available = picker.getResources().getConfiguration().screenWidthDp
                * picker.getResources().getDisplayMetrics().density
                - picker.getResources().getDimension(com.renlevan.pawplay.R.dimen.screen_margin) * 2.0F
                - picker.getCompoundPaddingStart() - picker.getCompoundPaddingEnd();
        // Fall back to the short title when the full one does not fit
        picker.setText(!(picker.getPaint().measureText(getString(titleRes)) <= available) ? category.shortTitleRes
                : titleRes);
        // lastFocusedView changes only on a real switch; reselecting the current category keeps
        // its previous value.
        LinkedHashMap focusMap = focusByCategory;
        if (changed) {
            Integer focusId = (Integer) focusMap.get(category);
            lastFocusedView = focusId != null ? findViewById(focusId.intValue()) : null;
        }
        if (!changed && !moveFocus) {
            return;
        }
        // Read for the new category; a category with no recorded offset scrolls to 0.
        Integer savedScroll = (Integer) scrollMap.get(category);
        int scrollY = savedScroll != null ? savedScroll.intValue() : 0;
        View target;
        // Focus target order is the saved view for this category if it exists and is shown,
        // otherwise the first visible focusable row of the container. firstFocusableItem reads
        // currentCategory, which was already set to category above, so it searches the new
        // container. With moveFocus false the target stays null and focus is not touched.
        if (moveFocus) {
            Integer focusId = (Integer) focusMap.get(category);
            if (focusId != null) {
                target = findViewById(focusId.intValue());
                if (target != null) {
                    if (!target.isShown()) {
                        target = null;
                    }
                    if (target == null) {
                        target = firstFocusableItem();
                    }
                } else {
                    target = firstFocusableItem();
                }
            } else {
                target = firstFocusableItem();
            }
        } else {
            target = null;
        }
        if (target != null) {
            target.requestFocus();
        }
        View scroll = this.scrollView;
        if (scroll == null) {
            EqualityKt.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        // View.post queues the task on the UI thread, so it runs after this call returns;
        // PostedTask receives the category, the offset and the chosen target, which may be null.
        scroll.post(new PostedTask(this, category, scrollY, target, (byte) 0));
    }

    /**
     * Shows a single-choice list dialog with title and items, preselecting selectedIndex, and
     * reports the choice through onSelected. An empty list returns at once, which also leaves any
     * open list dialog showing. Only one list dialog is kept: the previous one is dismissed before
     * the new one is stored in listDialog.
     */
    public final void showListDialog(String title, List items, int selectedIndex, Function1 onSelected) {
        if (items.isEmpty()) {
            return;
        }
        Dialog previous = listDialog;
        if (previous != null) {
            previous.dismiss();
        }
        // Captured before the dialog is shown, because showing it moves focus into the dialog
        // window. DismissCallback receives this view together with the recycler, the gate and the
        // dialog.
        View currentFocus = getCurrentFocus();
        Dialog dialog = new Dialog(this, com.renlevan.pawplay.R.style.Theme_App_SideMenuDialog);
        listDialog = dialog;
        dialog.setContentView(com.renlevan.pawplay.R.layout.dialog_list_choice);
        ((TextView) dialog.findViewById(com.renlevan.pawplay.R.id.dialog_title)).setText(title);
        RecyclerView recycler = (RecyclerView) dialog.findViewById(com.renlevan.pawplay.R.id.dialog_recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setItemAnimator(null);
        // One BooleanRef instance is shared by the click dispatcher and the dismiss callback, so
        // state set through one is visible to the other.
        Ref.BooleanRef gate = new Ref.BooleanRef();
        recycler.setAdapter(new ChoiceAdapter(items, selectedIndex, new TaskDispatcher(gate, dialog, onSelected, (byte) 1)));
        dialog.findViewById(com.renlevan.pawplay.R.id.dialog_back).setOnClickListener(new DialogCloseListener(dialog, (byte) 2));
        dialog.setOnDismissListener(new DismissCallback(recycler, this, gate, currentFocus, dialog));
        dialog.show();
        View decorView = getWindow().getDecorView();
        // The dialog is animated in by AnimUtils.animateDialog over the activity's decor view,
        // with the value 400.
        AnimUtils.animateDialog(dialog, decorView, 400);
        // Posted so it runs after the recycler has its layout manager and adapter. It receives the
        // dialog, selectedIndex, the items and the recycler.
        recycler.post(new PostedTask(dialog, selectedIndex, items, recycler));
    }

    /**
     * Turns each language code into a Pair of code and display name from
     * CloseableKt.languageDisplayName, shows the names, and preselects the entry whose code equals
     * currentCode. For codes [en, ru, uk] and currentCode "ru" the preselected row is 1; for "fr"
     * nothing matches and row 0 is preselected. TaskInvoker gets the holder list, so a chosen
     * position can be mapped back to its code.
     */
    public final void showLanguageDialog(String title, List codes, String currentCode, Function1 onSelected) {
        // options keeps the order of codes, and labels below is built in the same order, so a
        // position means the same entry in both lists.
        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
        for (String code : (List<String>) codes) {
            String name = CloseableKt.languageDisplayName(this, code);
            options.add(new Pair(code, name));
        }
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        int size = options.size();
        for (int index = 0; index < size; index++) {
            labels.add((String) ((Pair) options.get(index)).getSecond());
        }
        // selected counts the entries already passed, and index is advanced before the comparison,
        // so on a match selected equals the matched position. With duplicate codes the first match
        // wins. Reaching the end sets -1, which the call below turns into 0.
        int count = options.size();
        int selected = 0;
        int index = 0;
        while (true) {
            if (index >= count) {
                selected = -1;
                break;
            }
            Object option = options.get(index);
            index++;
            if (EqualityKt.areEqual(((Pair) option).getFirst(), currentCode)) {
                break;
            }
            selected++;
        }
        showListDialog(title, labels, selected >= 0 ? selected : 0, new TaskInvoker(onSelected, options, (byte) 3));
    }

    /**
     * Applies the AFR setting to the options toggle row and the six sub-rows. The toggle row is
     * visible whenever AFR is enabled, the sub-rows only when AFR is enabled and
     * afrOptionsExpanded is set, and the toggle label reads hide or show to match. If focus was
     * inside a sub-row that is now hidden, focus moves to the toggle while AFR is on, or to the
     * main AFR row when it is off.
     */
    public final void updateAfrOptions(boolean afrEnabled) {
        List items = afrOptionItems();
        // Computed before any visibility changes, so it reflects where focus was when the call
        // began.
        boolean anyFocused = false;
        if (!items.isEmpty()) {
            for (Object item : items) {
                if (((View) item).hasFocus()) {
                    anyFocused = true;
                    break;
                }
            }
        }
        boolean showOptions = afrEnabled && afrOptionsExpanded;
        View options = this.afrOptions;
        if (options == null) {
            EqualityKt.throwUninitializedPropertyAccessException("afrOptions");
            throw null;
        }
        options.setVisibility(afrEnabled ? 0 : 8);
        for (Object item : items) {
            ((View) item).setVisibility(showOptions ? 0 : 8);
        }
        TextView optionsValue = this.textAfrOptionsValue;
        if (optionsValue == null) {
            EqualityKt.throwUninitializedPropertyAccessException("textAfrOptionsValue");
            throw null;
        }
        optionsValue.setText(showOptions ? com.renlevan.pawplay.R.string.settings_afr_hide
                : com.renlevan.pawplay.R.string.settings_afr_show);
        // Move focus off the options that were just hidden
        if (anyFocused && !showOptions) {
            // For example, with AFR enabled, the flag collapsed and focus on itemAfrPause,
            // showOptions is false, the sub-rows are hidden, and focus goes to afrOptions.
            View target;
            if (afrEnabled) {
                target = this.afrOptions;
                if (target == null) {
                    EqualityKt.throwUninitializedPropertyAccessException("afrOptions");
                    throw null;
                }
            } else {
                target = itemAfr;
                if (target == null) {
                    EqualityKt.throwUninitializedPropertyAccessException("itemAfr");
                    throw null;
                }
            }
            target.requestFocus();
        }
    }

    /**
     * Renders update state from updateViewModel into the settings row and the banner. For the row
     * title, downloaded wins over an available update: it shows update_ready_short, an available
     * update shows its version, and otherwise the check label appears. The banner is shown only
     * when an update exists and the settings banner flag is enabled, and its title switches to the
     * ready text once downloaded.
     */
    public final void updateUpdateViews() {
        UpdateInfo update = (UpdateInfo) updateViewModel().availableUpdate.getValue();
        Object downloadingValue = updateViewModel().downloading.getValue();
        Boolean yes = Boolean.TRUE;
        // areEqual against Boolean.TRUE treats null and false alike, so an unset value counts as
        // not downloading or not downloaded.
        boolean downloading = EqualityKt.areEqual(downloadingValue, yes);
        boolean downloaded = EqualityKt.areEqual(updateViewModel().downloaded.getValue(), yes);
        TextView updateText = textUpdate;
        if (updateText == null) {
            EqualityKt.throwUninitializedPropertyAccessException("textUpdate");
            throw null;
        }
        // The same resource as the downloaded row title, reused below for the banner title.
        int readyRes = com.renlevan.pawplay.R.string.update_ready_short;
        updateText.setText(downloaded ? getString(com.renlevan.pawplay.R.string.update_ready_short)
                : update != null ? getString(com.renlevan.pawplay.R.string.update_btn_update_fmt, update.version)
                : getString(com.renlevan.pawplay.R.string.update_btn_check));
        TextView descText = textUpdateDesc;
        if (descText == null) {
            EqualityKt.throwUninitializedPropertyAccessException("textUpdateDesc");
            throw null;
        }
        String description;
        // Downloading takes precedence here even when downloaded is also true; a null progress is
        // shown as 0. For example, downloading with progress 42 shows the loading text with 42,
        // and the banner status below copies it.
        if (downloading) {
            Integer progress = (Integer) updateViewModel().downloadProgress.getValue();
            description = getString(com.renlevan.pawplay.R.string.update_loading,
                    Integer.valueOf(progress != null ? progress.intValue() : 0));
        } else {
            description = downloaded ? getString(com.renlevan.pawplay.R.string.update_ready)
                    : getString(com.renlevan.pawplay.R.string.update_current_version, "1.2.4-pawplay.40");
        }
        descText.setText(description);
        View banner = findViewById(com.renlevan.pawplay.R.id.update_banner);
        banner.setVisibility(update != null && updateViewModel().settings.isBannerEnabled() ? 0 : 8);
        ((TextView) findViewById(com.renlevan.pawplay.R.id.update_banner_title))
                .setText(!downloaded ? com.renlevan.pawplay.R.string.update_available_short : readyRes);
        TextView bannerStatus = (TextView) findViewById(com.renlevan.pawplay.R.id.update_banner_status);
        CharSequence statusText;
        // While downloading, the banner status copies the description text set just above, so the
        // description must be written first. Otherwise it shows the version label, or an empty
        // string when no update exists.
        if (downloading) {
            TextView progressText = textUpdateDesc;
            if (progressText == null) {
                EqualityKt.throwUninitializedPropertyAccessException("textUpdateDesc");
                throw null;
            }
            statusText = progressText.getText();
        } else {
            statusText = update != null ? getString(com.renlevan.pawplay.R.string.update_version_label, update.version) : "";
        }
        bannerStatus.setText(statusText);
    }

    /**
     * The steps run in order: layout and field binding, width measurement and the two-pane
     * decision, per-category state restore, row reshaping, summaries, initial category, listeners,
     * observers, and finally focus. Everything after field binding runs inside the branch that
     * needs at least one SettingItem entry.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every findViewById call below, and the ids bound next must exist in
        // this layout.
        setContentView(com.renlevan.pawplay.R.layout.activity_global_settings);
        this.scrollView = (ScrollView) findViewById(com.renlevan.pawplay.R.id.settings_scrollview);
        btnClose = (ImageButton) findViewById(com.renlevan.pawplay.R.id.btn_close);
        this.itemExit = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_exit);
        this.itemDecoder = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_decoder);
        textDecoderDesc = (TextView) findViewById(com.renlevan.pawplay.R.id.text_decoder_desc);
        textDecoderValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_decoder_value);
        this.itemTunneling = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_tunneling);
        switchTunneling = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_tunneling);
        this.itemDv = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_dv);
        switchDv = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_dv);
        this.itemAfr = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_afr);
        this.afrOptions = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.afr_options);
        textAfrOptionsValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_afr_options_value);
        switchAfr = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_afr);
        textAfrDesc = (TextView) findViewById(com.renlevan.pawplay.R.id.text_afr_desc);
        this.itemAfrResolution = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_afr_resolution);
        switchAfrResolution = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_afr_resolution);
        this.itemAfrFpsCorrection = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_afr_fps_correction);
        switchAfrFpsCorrection = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_afr_fps_correction);
        this.itemAfrDoubleRefresh = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_afr_double_refresh);
        switchAfrDoubleRefresh = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_afr_double_refresh);
        this.itemAfrSkip24 = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_afr_skip_24);
        switchAfrSkip24 = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_afr_skip_24);
        this.itemAfrPause = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_afr_pause);
        textAfrPauseValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_afr_pause_value);
        this.itemAfrSkipShorts = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_afr_skip_shorts);
        switchAfrSkipShorts = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_afr_skip_shorts);
        itemSkipSilence = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_skip_silence);
        switchSkipSilence = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_skip_silence);
        textSkipSilenceDesc = (TextView) findViewById(com.renlevan.pawplay.R.id.text_skip_silence_desc);
        itemBoost = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_boost);
        textBoostValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_boost_value);
        itemAudioLang = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_audio_lang);
        textAudioLangValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_audio_lang_value);
        itemSubLang = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_sub_lang);
        textSubLangValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_sub_lang_value);
        itemDownmix = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_downmix);
        switchDownmix = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_downmix);
        itemDownmixConfig = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_downmix_config);
        itemUpAction = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_up_action);
        textUpActionValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_up_action_value);
        itemResumeAction = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_resume_mode);
        textResumeModeValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_resume_mode_value);
        itemSwipeAction = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_swipe_action);
        textSwipeActionValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_swipe_action_value);
        itemUpdate = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_update);
        textUpdate = (TextView) findViewById(com.renlevan.pawplay.R.id.text_update);
        textUpdateDesc = (TextView) findViewById(com.renlevan.pawplay.R.id.text_update_desc);
        itemAppLanguage = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_app_language);
        textAppLanguageValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_app_language_value);
        itemRememberZoom = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_remember_zoom);
        switchRememberZoom = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_remember_zoom);
        this.itemShowIndex = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_show_index);
        this.switchShowIndex = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_show_index);
        this.itemShowClock = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_show_clock);
        switchShowClock = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_show_clock);
        this.itemPauseDim = (LinearLayout) findViewById(com.renlevan.pawplay.R.id.item_pause_dim);
        this.textPauseDimValue = (TextView) findViewById(com.renlevan.pawplay.R.id.text_pause_dim_value);
        // Built before the rest of setup; onDestroy and maybeShowUpdateDialog both require it to
        // be set.
        updateDialog = new NoticeView(this, this, updateViewModel());
        // A recreated activity (non-null bundle), or one opened with FROM_PLAYER set to true,
        // never prompts.
        showUpdatePrompt = bundle == null && !getIntent().getBooleanExtra("FROM_PLAYER", false);
        Integer languageSummary = com.renlevan.pawplay.R.string.ui_summary_language;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen width in pixels is screenWidthDp times density; for example, 960 dp at density 2
        // gives 1920 px.
        float screenWidth = getResources().getConfiguration().screenWidthDp * displayMetrics.density;
        float margin = getResources().getDimension(com.renlevan.pawplay.R.dimen.screen_margin);
        // The gap between rail and content is 24 dp converted to pixels.
        float railGap = displayMetrics.density * 24.0F;
        float railWidth = getResources().getDimension(com.renlevan.pawplay.R.dimen.settings_rail_width);
        FixedList entries = SettingItem.entries;
        EntryIterator widthIterator = new EntryIterator(entries, (byte) 0);
        // An empty SettingItem.entries skips all remaining setup and ends in
        // ThrowHelpers.throwNoSuchElement, so everything below assumes at least one category.
        if (widthIterator.hasNext()) {
            // The rail must be wide enough for the longest category title
            SettingItem firstItem = (SettingItem) widthIterator.next();
            TextView firstButton = (TextView) findViewById(firstItem.buttonId);
            // Each rail button needs its title width plus its compound paddings plus 8 dp, rounded
            // up. At density 2, a 150 px title with 24 px paddings on each side needs ceil(198 +
            // 16) = 214 px. railSize is the larger of the widest such value and
            // settings_rail_width, so a 240 px dimension wins in that case.
            float firstWidth = firstButton.getPaint().measureText(getString(firstItem.titleRes))
                    + firstButton.getCompoundPaddingStart() + firstButton.getCompoundPaddingEnd();
            float widest = (float) Math.ceil(displayMetrics.density * 8.0F + firstWidth);
            while (widthIterator.hasNext()) {
                SettingItem item = (SettingItem) widthIterator.next();
                TextView button = (TextView) findViewById(item.buttonId);
                float width = button.getPaint().measureText(getString(item.titleRes)) + button.getCompoundPaddingStart()
                        + button.getCompoundPaddingEnd();
                widest = Math.max(widest, (float) Math.ceil(displayMetrics.density * 8.0F + width));
            }
            float railSize = Math.max(railWidth, widest);
            // Two-pane needs the settings_two_pane bool and a content width of at least 440 dp
            // scaled by fontScale, with a fontScale below 1 treated as 1. With a 1920 px screen,
            // 48 px margins, a 240 px rail and a 48 px gap, the remaining 1536 px passes at
            // fontScale 1.5 (1320 needed) but fails at 1.8 (1584 needed).
            float minContentWidth = 440.0F * displayMetrics.density;
            float fontScale = getResources().getConfiguration().fontScale;
            float scaledContentWidth = minContentWidth * (fontScale < 1.0F ? 1.0F : fontScale);
            boolean useTwoPane;
            if (getResources().getBoolean(com.renlevan.pawplay.R.bool.settings_two_pane)
                    && screenWidth - 2.0F * margin - railSize - railGap >= scaledContentWidth) {
                useTwoPane = true;
            } else {
                useTwoPane = false;
            }
            twoPane = useTwoPane;
            afrOptionsExpanded = bundle != null ? bundle.getBoolean("settings_afr_options") : false;
            // Every category gets a scroll entry, 0 when nothing was saved. A focus entry is added
            // only when a saved id other than -1 exists.
            EntryIterator restoreIterator = new EntryIterator(entries, (byte) 0);
            while (restoreIterator.hasNext()) {
                SettingItem item = (SettingItem) restoreIterator.next();
                if (bundle != null) {
                    int focusId = bundle.getInt("settings_focus_" + item.name(), -1);
                    if (focusId != -1) {
                        focusByCategory.put(item, focusId);
                    }
                }
                Integer scroll = bundle != null ? bundle.getInt("settings_scroll_" + item.name(), 0) : 0;
                scrollByCategory.put(item, scroll);
            }
            // The rail gets railSize as a fixed width only in two-pane mode. Brand and sub-header
            // follow the rail, and the picker is shown exactly when they are not.
            View rail = findViewById(com.renlevan.pawplay.R.id.settings_category_rail);
            rail.setVisibility(useTwoPane ? 0 : 8);
            if (useTwoPane) {
                ViewGroup.LayoutParams layoutParams = rail.getLayoutParams();
                layoutParams.width = (int) railSize;
                rail.setLayoutParams(layoutParams);
            }
            View brand = findViewById(com.renlevan.pawplay.R.id.settings_brand);
            brand.setVisibility(useTwoPane ? 0 : 8);
            View subHeader = findViewById(com.renlevan.pawplay.R.id.settings_sub_header);
            subHeader.setVisibility(useTwoPane ? 0 : 8);
            TextView picker = (TextView) findViewById(com.renlevan.pawplay.R.id.settings_category_picker);
            picker.setVisibility(!useTwoPane ? 0 : 8);
            picker.setOnClickListener(new CategoryPickerClickListener(this, (byte) 0));
            // For every category, the rail button gets focus, click and key listeners bound to its
            // SettingItem, and every direct row of its container gets focus and long-click
            // listeners.
            EntryIterator categoryIterator = new EntryIterator(entries, (byte) 0);
            while (categoryIterator.hasNext()) {
                SettingItem item = (SettingItem) categoryIterator.next();
                View categoryButton = findViewById(item.buttonId);
                categoryButton.setOnFocusChangeListener(new CategoryFocusListener(this, item));
                categoryButton.setOnClickListener(new ItemClickListener(this, item, (byte) 2));
                categoryButton.setOnKeyListener(new SettingsKeyListener(this, item));
                ViewGroup container = (ViewGroup) findViewById(item.containerId);
                items:
                for (int index = 0; index < container.getChildCount(); index++) {
                    View child = container.getChildAt(index);
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Left navigation from a row goes to the category control visible in this
                    // mode: the rail button of its own category in two-pane, the shared picker
                    // otherwise.
                    child.setNextFocusLeftId(useTwoPane ? item.buttonId : com.renlevan.pawplay.R.id.settings_category_picker);
                    child.setOnFocusChangeListener(new ItemFocusListener(this, child, item));
                    child.setOnLongClickListener(new ItemLongClickListener(this, child, (byte) 0));
                    // For group rows, the first child group matched by ViewTypeMatcher.viewGroupCheck
                    // serves as the text column. Every text view in it after the first match gets
                    // unlimited lines and no ellipsis, while the first keeps its layout limits.
                    boolean isGroup = child instanceof ViewGroup;
                    ViewGroup childGroup;
                    if (isGroup) {
                        childGroup = (ViewGroup) child;
                    } else {
                        childGroup = null;
                    }
                    if (childGroup != null) {
                        IndexSequence children = new IndexSequence(childGroup, (byte) 3);
                        ViewTypeMatcher groupMatcher = ViewTypeMatcher.viewGroupCheck;
                        ViewGroup textColumn = (ViewGroup) SequencesKt.firstOrNull(
                                new FilteringSequence(children, groupMatcher, (byte) 0));
                        if (textColumn != null) {
                            IndexSequence columnChildren = new IndexSequence(textColumn, (byte) 3);
                            ViewTypeMatcher textMatcher = ViewTypeMatcher.textCheck;
                            for (Iterator textIterator = SequencesKt.drop(
                                    new FilteringSequence(columnChildren, textMatcher, (byte) 0), 1).iterator();
                                    textIterator.hasNext();) {
                                TextView text = (TextView) textIterator.next();
                                text.setMaxLines(Integer.MAX_VALUE);
                                text.setEllipsize(null);
                            }
                        }
                    }
                    // Computed per row but only from screen values, so every row gets the same
                    // answer. Content width is the screen minus margins, minus rail and gap in
                    // two-pane, compared with 480 dp scaled by fontScale (at least 1). At density
                    // 2 with screenWidthDp 480 and 48 px margins, 960 - 96 = 864 is below 960, so
                    // rows stack.
                    float contentWidth = screenWidth - 2.0F * margin - (useTwoPane ? railSize + railGap : 0.0F);
                    float minRowWidth = 480.0F * displayMetrics.density;
                    float rowFontScale = getResources().getConfiguration().fontScale;
                    if (rowFontScale < 1.0F) {
                        rowFontScale = 1.0F;
                    }
                    boolean stackRow = contentWidth < minRowWidth * rowFontScale;
                    ViewGroup textParent;
                    if (isGroup) {
                        textParent = (ViewGroup) child;
                    } else {
                        textParent = null;
                    }
                    // Nested text views passing textCheckAlt and the tag-10 ViewPredicate get
                    // unlimited lines, and any finite max width is scaled by fontScale, floored at
                    // 1: a 300 px limit at fontScale 1.3 becomes 390. Integer.MAX_VALUE is
                    // skipped, so an unlimited width is never multiplied. This runs before the
                    // stacking step, which may later reset direct text children to unlimited
                    // width.
                    if (textParent != null) {
                        FilteringSequence texts = SequencesKt.filter(SequencesKt.filter(
                                new IndexSequence(textParent, (byte) 3), ViewTypeMatcher.textCheckAlt),
                                new ViewPredicate((byte) 10));
                        FilteringIterator textIterator = new FilteringIterator(texts);
                        while (textIterator.hasNext()) {
                            TextView text = (TextView) textIterator.next();
                            text.setMaxLines(Integer.MAX_VALUE);
                            if (text.getMaxWidth() != Integer.MAX_VALUE) {
                                float maxWidth = text.getMaxWidth();
                                float textFontScale = getResources().getConfiguration().fontScale;
                                if (textFontScale < 1.0F) {
                                    textFontScale = 1.0F;
                                }
                                text.setMaxWidth((int) (maxWidth * textFontScale));
                            }
                        }
                    }
                    // On narrow screens rows without an icon are laid out vertically
                    if (stackRow && child instanceof LinearLayout) {
                        ViewGroup row = (ViewGroup) child;
                        // This first pass only looks for an ImageView among the direct children.
                        // Finding one continues the outer row loop, so a row is either restyled
                        // entirely below or left as it was.
                        for (int childIndex = 0; childIndex < row.getChildCount(); childIndex++) {
                            View rowChild = row.getChildAt(childIndex);
                            if (rowChild == null) {
                                throw new IndexOutOfBoundsException();
                            }
                            if (rowChild instanceof ImageView) {
                                continue items;
                            }
                        }
                        // Stacking changes the row's orientation and gravity, then rewrites each
                        // child's LinearLayout params. The cast holds because every child here
                        // belongs to this LinearLayout.
                        LinearLayout layout = (LinearLayout) child;
                        layout.setOrientation(1);
                        layout.setGravity(8388627);
                        for (int childIndex = 0; childIndex < row.getChildCount(); childIndex++) {
                            View rowChild = row.getChildAt(childIndex);
                            if (rowChild == null) {
                                throw new IndexOutOfBoundsException();
                            }
                            // Weights are cleared, child groups take the full width, start margins
                            // are removed, and text views and switches get an 8 dp top margin.
                            ViewGroup.LayoutParams layoutParams = rowChild.getLayoutParams();
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                            params.weight = 0.0F;
                            if (rowChild instanceof ViewGroup) {
                                params.width = -1;
                            }
                            params.setMarginStart(0);
                            boolean isText = rowChild instanceof TextView;
                            if (isText || rowChild instanceof SwitchCompat) {
                                params.topMargin = (int) (displayMetrics.density * 8.0F);
                            }
                            rowChild.setLayoutParams(params);
                            // Switches are TextView subclasses too, so they are excluded before
                            // width and line limits are lifted on plain text views.
                            if (isText && !(rowChild instanceof SwitchCompat)) {
                                TextView text = (TextView) rowChild;
                                text.setMaxWidth(Integer.MAX_VALUE);
                                text.setMaxLines(Integer.MAX_VALUE);
                            }
                        }
                    }
                }
            }
            // Pairs each row id with the summary string that replaces its description; the audio
            // and subtitle rows share one summary.
            Pair[] summaries = {
                    new Pair(com.renlevan.pawplay.R.id.item_decoder, com.renlevan.pawplay.R.string.ui_summary_decoder),
                    new Pair(com.renlevan.pawplay.R.id.item_tunneling, com.renlevan.pawplay.R.string.ui_summary_tunneling),
                    new Pair(com.renlevan.pawplay.R.id.item_dv, com.renlevan.pawplay.R.string.ui_summary_dv),
                    new Pair(com.renlevan.pawplay.R.id.item_afr, com.renlevan.pawplay.R.string.ui_summary_afr),
                    new Pair(com.renlevan.pawplay.R.id.item_downmix, com.renlevan.pawplay.R.string.ui_summary_downmix),
                    new Pair(com.renlevan.pawplay.R.id.item_downmix_config, com.renlevan.pawplay.R.string.ui_summary_mix),
                    new Pair(com.renlevan.pawplay.R.id.item_boost, com.renlevan.pawplay.R.string.ui_summary_boost),
                    new Pair(com.renlevan.pawplay.R.id.item_skip_silence, com.renlevan.pawplay.R.string.ui_summary_silence),
                    new Pair(com.renlevan.pawplay.R.id.item_audio_lang, languageSummary),
                    new Pair(com.renlevan.pawplay.R.id.item_sub_lang, languageSummary),
                    new Pair(com.renlevan.pawplay.R.id.item_remember_zoom, com.renlevan.pawplay.R.string.ui_summary_zoom),
                    new Pair(com.renlevan.pawplay.R.id.item_pause_dim, com.renlevan.pawplay.R.string.ui_summary_dim),
                    new Pair(com.renlevan.pawplay.R.id.item_resume_mode, com.renlevan.pawplay.R.string.settings_summary_resume),
                    new Pair(com.renlevan.pawplay.R.id.item_up_action, com.renlevan.pawplay.R.string.settings_summary_up),
                    new Pair(com.renlevan.pawplay.R.id.item_swipe_action, com.renlevan.pawplay.R.string.settings_summary_swipe),
                    new Pair(com.renlevan.pawplay.R.id.item_show_clock, com.renlevan.pawplay.R.string.settings_summary_clock),
                    new Pair(com.renlevan.pawplay.R.id.item_show_index, com.renlevan.pawplay.R.string.settings_summary_index),
                    new Pair(com.renlevan.pawplay.R.id.item_app_language, com.renlevan.pawplay.R.string.settings_summary_app_language),
                    new Pair(com.renlevan.pawplay.R.id.item_video_tls, com.renlevan.pawplay.R.string.settings_summary_tls)};
            // The count 19 is written out twice here and must match the array length: a longer
            // array leaves extra entries unread, and a shorter one throws. The map keeps array
            // order, and a repeated row id would overwrite the earlier entry.
            LinkedHashMap summaryMap = new LinkedHashMap<>(MapsKt.mapCapacity(19));
            for (int index = 0; index < 19; index++) {
                Pair summary = summaries[index];
                summaryMap.put(summary.getFirst(), summary.getSecond());
            }
            // Replace each item's description with its short summary, keeping the original text
            for (Map.Entry entry : (Set<Map.Entry>) summaryMap.entrySet()) {
                int itemId = ((Number) entry.getKey()).intValue();
                int summaryRes = ((Number) entry.getValue()).intValue();
                // Rows without a child matching TEXT_COLUMN are skipped entirely.
                ViewGroup itemGroup = (ViewGroup) findViewById(itemId);
                ViewGroup textColumn = (ViewGroup) SequencesKt.firstOrNull(
                        SequencesKt.filter(new IndexSequence(itemGroup, (byte) 3), ViewTypeMatcher.viewGroupCheckAlt));
                if (textColumn == null) {
                    continue;
                }
                List texts = SequencesKt.toList(
                        SequencesKt.filter(new IndexSequence(textColumn, (byte) 3), ViewTypeMatcher.textCheckThird));
                // Only texts after the first (the title) are processed: the first of these gets
                // the summary and all later ones are hidden. For a column of title, description
                // and note, the description shows the summary, the note is hidden, and both
                // earlier non-blank texts go into originalTexts.
                Iterator textIterator = CollectionsKt.drop(texts, 1).iterator();
                int position = 0;
                Map originals = originalTexts;
                while (textIterator.hasNext()) {
                    Object next = textIterator.next();
                    int nextPosition = position + 1;
                    // position only goes negative after int overflow, which
                    // CollectionsKt.throwIndexOverflow reports.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TextView text = (TextView) next;
                    CharSequence current = text.getText();
                    if (!StringsKt.isBlank(current)) {
                        originals.put(text, text.getText().toString());
                    }
                    if (position == 0) {
                        text.setText(summaryRes);
                    } else {
                        text.setVisibility(View.GONE);
                    }
                    position = nextPosition;
                }
                // The AFR and audio-language rows also get a replacement title. The title's
                // previous text is recorded first, even when it is blank.
                Integer titleRes;
                if (itemId == com.renlevan.pawplay.R.id.item_afr) {
                    titleRes = com.renlevan.pawplay.R.string.ui_afr_title;
                } else if (itemId == com.renlevan.pawplay.R.id.item_audio_lang) {
                    titleRes = com.renlevan.pawplay.R.string.ui_audio_language;
                } else {
                    titleRes = null;
                }
                if (titleRes != null) {
                    TextView title = (TextView) CollectionsKt.firstOrNull(texts);
                    if (title != null) {
                        originals.put(title, title.getText().toString());
                        title.setText(titleRes.intValue());
                    }
                }
            }
            // The saved category is matched by enum name; a missing bundle, a missing key or an
            // unknown name falls back to PLAYBACK.
            String savedCategory = bundle != null ? bundle.getString("settings_category") : null;
            Iterator savedIterator = entries.iterator();
            Object found;
            do {
                if (!savedIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = savedIterator.next();
            } while (!EqualityKt.areEqual(((SettingItem) found).name(), savedCategory));
            SettingItem initialCategory = (SettingItem) found;
            if (initialCategory == null) {
                initialCategory = SettingItem.PLAYBACK;
            }
            // currentCategory is set before calling selectCategory, so that call sees no change.
            // It saves no scroll offset for the old category and leaves lastFocusedView alone,
            // only refreshing visibility and titles.
            currentCategory = initialCategory;
            selectCategory(initialCategory, false);
            BackDispatcher dispatcher = getBackDispatcher();
            SettingsUiUpdater backHandler = new SettingsUiUpdater(this, (byte) 0);
            // The back callback is registered through getBackDispatcher with this activity as its
            // lifecycle owner.
            dispatcher.addCallback(this, new PlayerEvent(backHandler, (byte) 2));
            View closeButton = btnClose;
            if (closeButton == null) {
                EqualityKt.throwUninitializedPropertyAccessException("btnClose");
                throw null;
            }
            // Rows get SettingsClickListener instances that differ only in their byte tag; tags 0
            // and 8 are used again for the banner buttons at the end of onCreate.
            closeButton.setOnClickListener(new SettingsClickListener(this, (byte) 1));
            View exit = this.itemExit;
            if (exit == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemExit");
                throw null;
            }
            exit.setOnClickListener(new SettingsClickListener(this, (byte) 12));
            View decoder = this.itemDecoder;
            if (decoder == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemDecoder");
                throw null;
            }
            decoder.setOnClickListener(new SettingsClickListener(this, (byte) 22));
            View downmix = itemDownmix;
            if (downmix == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemDownmix");
                throw null;
            }
            downmix.setOnClickListener(new SettingsClickListener(this, (byte) 23));
            View downmixConfig = itemDownmixConfig;
            if (downmixConfig == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemDownmixConfig");
                throw null;
            }
            downmixConfig.setOnClickListener(new SettingsClickListener(this, (byte) 24));
            View tunneling = this.itemTunneling;
            if (tunneling == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemTunneling");
                throw null;
            }
            tunneling.setOnClickListener(new SettingsClickListener(this, (byte) 25));
            View dv = this.itemDv;
            if (dv == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemDv");
                throw null;
            }
            dv.setOnClickListener(new SettingsClickListener(this, (byte) 26));
            View afr = this.itemAfr;
            if (afr == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAfr");
                throw null;
            }
            afr.setOnClickListener(new SettingsClickListener(this, (byte) 27));
            View options = this.afrOptions;
            if (options == null) {
                EqualityKt.throwUninitializedPropertyAccessException("afrOptions");
                throw null;
            }
            options.setOnClickListener(new SettingsClickListener(this, (byte) 28));
            View afrResolution = this.itemAfrResolution;
            if (afrResolution == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAfrResolution");
                throw null;
            }
            afrResolution.setOnClickListener(new SettingsClickListener(this, (byte) 29));
            View afrFpsCorrection = this.itemAfrFpsCorrection;
            if (afrFpsCorrection == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAfrFpsCorrection");
                throw null;
            }
            afrFpsCorrection.setOnClickListener(new SettingsClickListener(this, (byte) 2));
            View afrDoubleRefresh = this.itemAfrDoubleRefresh;
            if (afrDoubleRefresh == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAfrDoubleRefresh");
                throw null;
            }
            afrDoubleRefresh.setOnClickListener(new SettingsClickListener(this, (byte) 3));
            View afrSkip24 = this.itemAfrSkip24;
            if (afrSkip24 == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAfrSkip24");
                throw null;
            }
            afrSkip24.setOnClickListener(new SettingsClickListener(this, (byte) 4));
            View afrPause = this.itemAfrPause;
            if (afrPause == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAfrPause");
                throw null;
            }
            afrPause.setOnClickListener(new SettingsClickListener(this, (byte) 5));
            View afrSkipShorts = this.itemAfrSkipShorts;
            if (afrSkipShorts == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAfrSkipShorts");
                throw null;
            }
            afrSkipShorts.setOnClickListener(new SettingsClickListener(this, (byte) 6));
            // The TLS switch state is read once from the store's SharedPreferences under
            // unverified_video_tls, default false, rather than from an observed LiveData. The
            // row's ItemClickListener receives the switch itself.
            SwitchCompat tlsSwitch = (SwitchCompat) findViewById(com.renlevan.pawplay.R.id.switch_video_tls);
            tlsSwitch.setChecked(((SharedPreferences) settingsViewModel().store.prefs).getBoolean("unverified_video_tls", false));
            findViewById(com.renlevan.pawplay.R.id.item_video_tls).setOnClickListener(new ItemClickListener(tlsSwitch, this, (byte) 1));
            View skipSilence = itemSkipSilence;
            if (skipSilence == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemSkipSilence");
                throw null;
            }
            skipSilence.setOnClickListener(new SettingsClickListener(this, (byte) 7));
            View boost = itemBoost;
            if (boost == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemBoost");
                throw null;
            }
            boost.setOnClickListener(new SettingsClickListener(this, (byte) 9));
            View rememberZoom = itemRememberZoom;
            if (rememberZoom == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemRememberZoom");
                throw null;
            }
            rememberZoom.setOnClickListener(new SettingsClickListener(this, (byte) 10));
            View showIndex = this.itemShowIndex;
            if (showIndex == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemShowIndex");
                throw null;
            }
            showIndex.setOnClickListener(new SettingsClickListener(this, (byte) 11));
            View showClock = this.itemShowClock;
            if (showClock == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemShowClock");
                throw null;
            }
            showClock.setOnClickListener(new SettingsClickListener(this, (byte) 13));
            View resumeAction = itemResumeAction;
            if (resumeAction == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemResumeAction");
                throw null;
            }
            resumeAction.setOnClickListener(new SettingsClickListener(this, (byte) 14));
            View upAction = itemUpAction;
            if (upAction == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemUpAction");
                throw null;
            }
            upAction.setOnClickListener(new SettingsClickListener(this, (byte) 15));
            View swipeAction = itemSwipeAction;
            if (swipeAction == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemSwipeAction");
                throw null;
            }
            swipeAction.setOnClickListener(new SettingsClickListener(this, (byte) 16));
            View updateItem = itemUpdate;
            if (updateItem == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemUpdate");
                throw null;
            }
            updateItem.setOnClickListener(new SettingsClickListener(this, (byte) 17));
            View audioLang = itemAudioLang;
            if (audioLang == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAudioLang");
                throw null;
            }
            audioLang.setOnClickListener(new SettingsClickListener(this, (byte) 18));
            View subLang = itemSubLang;
            if (subLang == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemSubLang");
                throw null;
            }
            subLang.setOnClickListener(new SettingsClickListener(this, (byte) 19));
            View appLanguage = itemAppLanguage;
            if (appLanguage == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemAppLanguage");
                throw null;
            }
            appLanguage.setOnClickListener(new SettingsClickListener(this, (byte) 20));
            View pauseDim = this.itemPauseDim;
            if (pauseDim == null) {
                EqualityKt.throwUninitializedPropertyAccessException("itemPauseDim");
                throw null;
            }
            pauseDim.setOnClickListener(new SettingsClickListener(this, (byte) 21));
            // Each LiveData is observed with this activity as lifecycle owner, so callbacks stop
            // once it is destroyed. Each observer wraps a SettingsUiUpdater with its own byte tag,
            // except afrPause, which uses SettingsValueUpdater.
            settingsViewModel().decoder.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 1), (byte) 0));
            settingsViewModel().tunneling.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 12), (byte) 0));
            settingsViewModel().dolbyVision.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 23), (byte) 0));
            settingsViewModel().afrEnabled.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 24), (byte) 0));
            settingsViewModel().afrResolution.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 25), (byte) 0));
            settingsViewModel().afrFpsCorrection.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 26), (byte) 0));
            settingsViewModel().afrDoubleRefresh.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 27), (byte) 0));
            settingsViewModel().afrSkip24.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 28), (byte) 0));
            settingsViewModel().afrSkipShorts.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 29), (byte) 0));
            settingsViewModel().afrPause.observe(this, new LiveStateObserver(new SettingsValueUpdater(this, (byte) 0), (byte) 0));
            settingsViewModel().skipSilence.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 2), (byte) 0));
            settingsViewModel().boost.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 3), (byte) 0));
            settingsViewModel().downmix.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 4), (byte) 0));
            settingsViewModel().audioLanguage.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 5), (byte) 0));
            settingsViewModel().subtitleLanguage.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 6), (byte) 0));
            settingsViewModel().pauseDim.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 15), (byte) 0));
            settingsViewModel().rememberZoom.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 11), (byte) 0));
            settingsViewModel().showIndex.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 13), (byte) 0));
            settingsViewModel().showClock.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 14), (byte) 0));
            settingsViewModel().resumeMode.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 8), (byte) 0));
            settingsViewModel().upAction.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 9), (byte) 0));
            settingsViewModel().swipeAction.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 10), (byte) 0));
            settingsViewModel().appLanguage.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 7), (byte) 0));
            updateViewModel().availableUpdate.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 16), (byte) 0));
            updateViewModel().checking.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 17), (byte) 0));
            updateViewModel().downloadProgress.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 18), (byte) 0));
            updateViewModel().downloading.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 19), (byte) 0));
            updateViewModel().downloaded.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 20), (byte) 0));
            updateViewModel().statusMessage.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 21), (byte) 0));
            updateViewModel().installFailed.observe(this, new LiveStateObserver(new SettingsUiUpdater(this, (byte) 22), (byte) 0));
            // Focus target precedence: first a saved current focus id other than -1, then on a
            // fresh start the FOCUS_ITEM_ID intent extra (0 when absent), and otherwise 0. For
            // example, a recreated activity whose settings_current_focus is -1 uses 0 and ignores
            // the extra.
            int extraFocusId = getIntent().getIntExtra("FOCUS_ITEM_ID", 0);
            Integer savedFocus;
            if (bundle != null) {
                int focusId = bundle.getInt("settings_current_focus", -1);
                savedFocus = focusId == -1 ? null : focusId;
            } else {
                savedFocus = null;
            }
            int focusId;
            if (savedFocus != null) {
                focusId = savedFocus;
            } else if (bundle == null) {
                focusId = extraFocusId;
            } else {
                focusId = 0;
            }
            // Open the category that holds the view to be focused
            Iterator focusIterator = entries.iterator();
            Object focusCategory;
            search:
            while (true) {
                if (!focusIterator.hasNext()) {
                    focusCategory = null;
                    break;
                }
                focusCategory = focusIterator.next();
                SettingItem item = (SettingItem) focusCategory;
                // A category matches when the focus id is its rail button or a direct child of its
                // container. Deeper descendants are not matched, and when nothing matches, the
                // category restored above stays selected.
                if (item.buttonId == focusId) {
                    break;
                }
                ViewGroup container = (ViewGroup) findViewById(item.containerId);
                for (int index = 0; index < container.getChildCount(); index++) {
                    View child = container.getChildAt(index);
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (child.getId() == focusId) {
                        break search;
                    }
                }
            }
            SettingItem focusItem = (SettingItem) focusCategory;
            if (focusItem != null) {
                // moveFocus is false, so this only switches the visible container and queues the
                // scroll restore; focus itself is left to InitialFocusTask.
                selectCategory(focusItem, false);
            }
            // When the target is one of the AFR sub-rows, the expansion flag is forced on so the
            // row can become visible. updateAfrOptions still hides the sub-rows unless the current
            // afrEnabled value is TRUE, and null counts as off.
            List afrItems = afrOptionItems();
            if (!afrItems.isEmpty()) {
                for (Object afrItem : afrItems) {
                    if (((View) afrItem).getId() == focusId) {
                        afrOptionsExpanded = true;
                        updateAfrOptions(EqualityKt.areEqual(settingsViewModel().afrEnabled.getValue(), Boolean.TRUE));
                        break;
                    }
                }
            }
            View scroll = this.scrollView;
            if (scroll == null) {
                EqualityKt.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
            // Posted last, so it is queued after the category switch and AFR expansion above. It
            // receives the resolved id, the bundle and the raw intent extra.
            scroll.post(new InitialFocusTask(focusId, this, bundle, extraFocusId));
            findViewById(com.renlevan.pawplay.R.id.btn_banner_update).setOnClickListener(new SettingsClickListener(this, (byte) 0));
            findViewById(com.renlevan.pawplay.R.id.btn_banner_reminder).setOnClickListener(new SettingsClickListener(this, (byte) 8));
            return;
        }
        // Reached only when SettingItem.entries is empty.
        ThrowHelpers.throwNoSuchElement();
    }

    /**
     * Dismisses every tracked dialog before the superclass teardown. destroyed is set first, so
     * queued tasks stop acting through restoreFocus and maybeShowUpdateDialog. updateDialog must
     * have been created in onCreate, or the null check throws here.
     */
    @Override
    public final void onDestroy() {
        destroyed = true;
        Dialog dialog = listDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog secondary = secondaryDialog;
        if (secondary != null) {
            secondary.dismiss();
        }
        NoticeView notice = updateDialog;
        if (notice == null) {
            EqualityKt.throwUninitializedPropertyAccessException("updateDialog");
            throw null;
        }
        notice.dismiss();
        Dialog config = configDialog;
        if (config != null) {
            config.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putString("settings_category", currentCategory.name());
        bundle.putBoolean("settings_afr_options", afrOptionsExpanded);
        View currentFocus = getCurrentFocus();
        // Stores the focused view's id, or -1 when nothing has focus. A focused view without an id
        // also yields -1, since View.NO_ID is -1, and onCreate treats both as no saved focus.
        bundle.putInt("settings_current_focus", currentFocus != null ? currentFocus.getId() : -1);
        SettingItem category = currentCategory;
        View scroll = this.scrollView;
        if (scroll == null) {
            EqualityKt.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        // The live scroll offset is written into scrollByCategory itself, not only into the
        // bundle, before all categories are saved.
        Integer scrollY = scroll.getScrollY();
        LinkedHashMap scrollMap = scrollByCategory;
        scrollMap.put(category, scrollY);
        EnumEntries entries = SettingItem.entries;
        // Every category is written with defaults matching what onCreate reads back: -1 for no
        // focus id and 0 for no scroll offset.
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            SettingItem item = (SettingItem) iterator.next();
            String focusKey = "settings_focus_" + item.name();
            Integer focusId = (Integer) focusByCategory.get(item);
            bundle.putInt(focusKey, focusId != null ? focusId.intValue() : -1);
            String scrollKey = "settings_scroll_" + item.name();
            Integer savedScroll = (Integer) scrollMap.get(item);
            bundle.putInt(scrollKey, savedScroll != null ? savedScroll.intValue() : 0);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key press cancels the pending update prompt for the rest of this activity's
        // life, since only onCreate sets the flag.
        showUpdatePrompt = false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Every regain of window focus, including after a dialog closes, retries the prompt;
        // maybeShowUpdateDialog decides whether it may appear.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            maybeShowUpdateDialog();
        }
    }

    /**
     * Returns the six AFR sub-rows in a fixed order, in a new list on each call. Every row must
     * already be bound, so calling this before onCreate throws.
     */
    public final List afrOptionItems() {
        LinearLayout afrResolution = this.itemAfrResolution;
        if (afrResolution == null) {
            EqualityKt.throwUninitializedPropertyAccessException("itemAfrResolution");
            throw null;
        }
        LinearLayout afrFpsCorrection = this.itemAfrFpsCorrection;
        if (afrFpsCorrection == null) {
            EqualityKt.throwUninitializedPropertyAccessException("itemAfrFpsCorrection");
            throw null;
        }
        LinearLayout afrDoubleRefresh = this.itemAfrDoubleRefresh;
        if (afrDoubleRefresh == null) {
            EqualityKt.throwUninitializedPropertyAccessException("itemAfrDoubleRefresh");
            throw null;
        }
        LinearLayout afrSkip24 = this.itemAfrSkip24;
        if (afrSkip24 == null) {
            EqualityKt.throwUninitializedPropertyAccessException("itemAfrSkip24");
            throw null;
        }
        LinearLayout afrPause = this.itemAfrPause;
        if (afrPause == null) {
            EqualityKt.throwUninitializedPropertyAccessException("itemAfrPause");
            throw null;
        }
        LinearLayout afrSkipShorts = this.itemAfrSkipShorts;
        if (afrSkipShorts == null) {
            EqualityKt.throwUninitializedPropertyAccessException("itemAfrSkipShorts");
            throw null;
        }
        return CollectionsKt.listOf(new LinearLayout[]{afrResolution, afrFpsCorrection, afrDoubleRefresh, afrSkip24,
                afrPause, afrSkipShorts});
    }

    /**
     * Returns the first direct child of the current category's container whose own visibility flag
     * is visible and that is focusable, or null when none qualifies. AFR sub-rows hidden by
     * updateAfrOptions are skipped this way.
     */
    public final View firstFocusableItem() {
        ViewGroup container = (ViewGroup) findViewById(currentCategory.containerId);
        for (int index = 0; index < container.getChildCount(); index++) {
            View child = container.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getVisibility() == View.VISIBLE && child.isFocusable()) {
                return child;
            }
        }
        return null;
    }

    public final SettingsViewModel settingsViewModel() {
        return (SettingsViewModel) settingsViewModelLazy.getValue();
    }

    public final UpdateViewModel updateViewModel() {
        return (UpdateViewModel) updateViewModelLazy.getValue();
    }

    public final void maybeShowUpdateDialog() {
        // The prompt needs all of these: the one-shot flag, a lifecycle of at least RESUMED, an
        // activity neither finishing nor destroyed, no update prompt already showing, no list,
        // config or secondary dialog showing, and updateViewModel().shouldPrompt() returning true.
        // shouldPrompt is checked last, so it is consulted only when everything else allows a
        // prompt.
        if (showUpdatePrompt && lifecycleRegistry.state.compareTo(LifecycleState.RESUMED) >= 0 && !isFinishing()
                && !destroyed) {
            NoticeView notice = updateDialog;
            if (notice == null) {
                EqualityKt.throwUninitializedPropertyAccessException("updateDialog");
                throw null;
            }
            if (!notice.isShowing()) {
                Dialog dialog = listDialog;
                if (dialog == null || !dialog.isShowing()) {
                    Dialog config = configDialog;
                    if (config == null || !config.isShowing()) {
                        Dialog secondary = secondaryDialog;
                        if ((secondary == null || !secondary.isShowing()) && updateViewModel().shouldPrompt()) {
                            // Cleared before showing, so later focus changes cannot show the
                            // prompt a second time.
                            showUpdatePrompt = false;
                            NoticeView prompt = updateDialog;
                            if (prompt == null) {
                                EqualityKt.throwUninitializedPropertyAccessException("updateDialog");
                                throw null;
                            }
                            NoticeView.showDefault(prompt, null, 3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests focus on view if it is attached and shown, otherwise on lastFocusedView if shown,
     * otherwise on the current category's first focusable row. When none of these exists, nothing
     * is requested. Does nothing once destroyed is set, the activity is finishing, or the platform
     * reports it destroyed.
     */
    public final void restoreFocus(View view) {
        if (!destroyed && !isFinishing() && !isDestroyed()) {
            View target = view;
            if (target != null && (!target.isAttachedToWindow() || !target.isShown())) {
                target = null;
            }
            if (target == null) {
                View last = lastFocusedView;
                View fallback = last != null && last.isShown() ? last : null;
                target = fallback == null ? firstFocusableItem() : fallback;
            }
            if (target != null) {
                target.requestFocus();
            }
        }
    }
}
