/*
 * A two-step picker. The constructor lists each unit of the directory as a tappable row in
 * layoutUnit. Tapping a unit hides that list and shows checkboxes for the unit's people in
 * viewGroup, and spinerUnit toggles the unit list back. Ticks from every unit gather in
 * listSelect, which starts from the people (not the units) of the given selection. Save passes
 * them to a DialogUnitClass.ISelectUnitPerson with isUnit "false", so one listener can tell this
 * result apart from DialogUnitClass's units.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * Units first, then their people: spinerUnit opens the unit list, a unit shows its people to
 * tick, and the people ticked so far (of any unit) show in layoutPersonSelect. Save hands them to
 * the listener.
 */
public class DialogPersonTaoCVClass extends Dialog {

    ViewGroup layoutUnit;
    FancyButton btnSave;
    FancyButton btnClose;
    ViewGroup viewGroup;
    EditText spinerUnit;
    LinearLayout layoutPersonSelect;

    private List<PersonAndUnitScheduleWeekInfo> directory;
    /**
     * A new list holding only the non-unit entries of selected, so ticking here never changes the
     * caller's list.
     */
    private List<PersonAndUnitScheduleWeekInfo> listSelect;
    private DialogUnitClass.ISelectUnitPerson listener;

    public DialogPersonTaoCVClass(final Context context, List<PersonAndUnitScheduleWeekInfo> directory,
                                  List<PersonAndUnitScheduleWeekInfo> selected, DialogUnitClass.ISelectUnitPerson listener) {
        super(context);
        setContentView(R.layout.dialog_person_tao_c_v_class);
        ButterKnife.bind(this);
        this.directory = directory;
        this.listSelect = new ArrayList<>();
        for (PersonAndUnitScheduleWeekInfo item : selected) {
            if (!"true".equalsIgnoreCase(item.getIsUnit())) {
                listSelect.add(item);
            }
        }
        this.listener = listener;
        // Every unit gets a row, whether or not it has people, in the order of the directory.
        for (final PersonAndUnitScheduleWeekInfo unit : directory) {
            if ("true".equalsIgnoreCase(unit.getIsUnit())) {
                TextView tvUnit = new TextView(context);
                tvUnit.setText(unit.getName());
                // setPadding takes pixels, so the row's spacing changes with screen density.
                tvUnit.setPadding(16, 16, 16, 16);
                tvUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPerson(context, unit);
                    }
                });
                layoutUnit.addView(tvUnit);
            }
        }
        showSelect(context);
    }

    private void showPerson(final Context context, PersonAndUnitScheduleWeekInfo unit) {
        spinerUnit.setText(unit.getName());
        // Hiding the unit list makes room for the people. spinerUnit now shows the chosen unit's
        // name, and tapping it brings the list back.
        layoutUnit.setVisibility(View.GONE);
        viewGroup.removeAllViews();
        for (final PersonAndUnitScheduleWeekInfo person : directory) {
            // Only people whose parentId equals this unit's id are shown. The unit's id must be
            // non-null, because equals is called on it.
            if (unit.getId().equals(person.getParentId()) && !"true".equalsIgnoreCase(person.getIsUnit())) {
                // createCheckBox ticks the box when listSelect holds the same id. It does so
                // before the listener below is attached, so drawing the box does not change the
                // selection.
                CheckBox checkBox = DialogUnitClass.createCheckBox(context, person, listSelect);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Every entry with this id is removed first, walking backwards so that
                        // removals do not shift the indexes still to visit. A tick then adds the
                        // person once. This keeps at most one entry per id, even if the starting
                        // selection held duplicates.
                        for (int i = listSelect.size() - 1; i >= 0; i--) {
                            if (listSelect.get(i).getId().equals(person.getId())) {
                                listSelect.remove(i);
                            }
                        }
                        if (isChecked) {
                            listSelect.add(person);
                        }
                        showSelect(context);
                    }
                });
                viewGroup.addView(checkBox);
            }
        }
    }

    private void showSelect(Context context) {
        layoutPersonSelect.removeAllViews();
        for (PersonAndUnitScheduleWeekInfo person : listSelect) {
            TextView tvName = new TextView(context);
            // Each name carries its unit's name in brackets, because people from several units are
            // shown together. A missing parentName prints as "null".
            tvName.setText(person.getName() + " (" + person.getParentName() + ")");
            layoutPersonSelect.addView(tvName);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.spiner_unit:
                // Tapping the field only shows or hides the unit list. The people shown stay until
                // another unit is tapped.
                layoutUnit.setVisibility(layoutUnit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_save:
                // listSelect itself is passed, not a copy.
                listener.onSelectUnitPerson("false", listSelect);
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
