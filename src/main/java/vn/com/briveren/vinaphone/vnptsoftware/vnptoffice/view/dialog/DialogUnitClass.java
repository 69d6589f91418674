/*
 * Shows one checkbox per unit of the directory, ticked when the given selection holds its id. On
 * save it collects the ticked units into a new list for ISelectUnitPerson with isUnit "true". Its
 * static createCheckBox is also used by DialogPersonTaoCVClass to draw people's boxes. listUnit
 * and viewGroup's children are added together in the same order, and that shared order is how save
 * maps a ticked box back to its unit.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * Lists the directory's units to tick; save hands the ticked ones to the listener.
 */
public class DialogUnitClass extends Dialog {

    ViewGroup viewGroup;
    FancyButton btnSave;
    FancyButton btnClose;

    /**
     * Units in the order their boxes were added, so index i here is child i of viewGroup.
     */
    private List<PersonAndUnitScheduleWeekInfo> listUnit = new ArrayList<>();
    private ISelectUnitPerson listener;

    /**
     * Receives the chosen units (isUnit "true") or people (isUnit "false").
     */
    public interface ISelectUnitPerson {
        void onSelectUnitPerson(String isUnit, List<PersonAndUnitScheduleWeekInfo> list);
    }

    public DialogUnitClass(Context context, List<PersonAndUnitScheduleWeekInfo> directory,
                           List<PersonAndUnitScheduleWeekInfo> selected, ISelectUnitPerson listener) {
        super(context);
        setContentView(R.layout.dialog_unit_class);
        ButterKnife.bind(this);
        this.listener = listener;
        for (PersonAndUnitScheduleWeekInfo item : directory) {
            if ("true".equalsIgnoreCase(item.getIsUnit())) {
                listUnit.add(item);
                viewGroup.addView(createCheckBox(context, item, selected));
            }
        }
    }

    /**
     * Matching is by id, so an equal-id copy still ticks the box, and a duplicate in selected just
     * ticks it again. Entries of selected need a non-null id. A new box is returned each time,
     * with no listener attached.
     */
    static CheckBox createCheckBox(Context context, PersonAndUnitScheduleWeekInfo item, List<PersonAndUnitScheduleWeekInfo> selected) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(item.getName());
        for (PersonAndUnitScheduleWeekInfo chosen : selected) {
            if (chosen.getId().equals(item.getId())) {
                checkBox.setChecked(true);
            }
        }
        return checkBox;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                List<PersonAndUnitScheduleWeekInfo> list = new ArrayList<>();
                for (int i = 0; i < listUnit.size(); i++) {
                    // Child i is the box added for listUnit.get(i), so viewGroup must hold no
                    // other children ahead of these boxes.
                    if (((CheckBox) viewGroup.getChildAt(i)).isChecked()) {
                        list.add(listUnit.get(i));
                    }
                }
                listener.onSelectUnitPerson("true", list);
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
