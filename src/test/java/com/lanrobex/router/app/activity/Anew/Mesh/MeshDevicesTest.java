package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup.AddNewGroupActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList.SchdulesActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.UrlControl.FamilyControlUrlLimitActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.EquipmentDetailsActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The connected devices of a set-up mesh system: list, details, remark, black list, groups, family access. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MeshDevicesTest {
    /**
     * MAC of the "Phone" host, compared with what the app stores for it.
     */
    private static final String PHONE_MAC = "00:11:22:33:44:02";

    @Before
    public void setUpMesh() throws Exception {
        // Sets up the mesh through MeshHost before each test; leave() below undoes it after each,
        // failed ones included.
        MeshHost.start(true);
    }

    @After
    public void leave() throws Exception {
        MeshHost.leave();
    }

    /**
     * Opens the device list from the mesh main screen and waits until both default hosts, Laptop
     * and Phone, show.
     */
    private MSConnectDevicesActivity devices() {
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.show_connect_dev_layout);
        MSConnectDevicesActivity devices = MeshHost.next(main, MSConnectDevicesActivity.class);
        MeshHost.shows(devices, "Laptop", "Phone");
        return devices;
    }

    private OneDeviceInfoActivity phone() {
        return phone(devices());
    }

    /**
     * Opens the phone's details from an already open list, so a test can go on using that list
     * afterwards.
     */
    private OneDeviceInfoActivity phone(MSConnectDevicesActivity devices) {
        MeshHost.clickText(devices, "Phone");
        OneDeviceInfoActivity phone = MeshHost.next(devices, OneDeviceInfoActivity.class);
        // The screen's lists (black list, groups) are in once it names the device's group.
        TextView group = phone.findViewById(R.id.tv_one_dev_group);
        assertTrue(MeshHost.waitFor(() -> group.getText().length() > 0, MeshHost.WAIT_MS));
        return phone;
    }

    @Test
    public void connectedDevicesOpenOneDevicesDetails() {
        // Adds a third host, an offline Tablet bound to the router's SN, to the reported list
        // before any screen opens.
        RouterStandIn.state().put(RouterStandIn.state().get(Onhosts.hostLists.getDefaultInstance()).toBuilder()
                .addHosts(Onhosts.hostInfo.newBuilder().setIpaddr("192.168.0.102").setEthaddr("00:11:22:33:44:03")
                        .setName("Tablet").setOnline(false).setCondtionTime(7200).setAccess(1).setAssocSn(RouterState.SN)
                        .setUprate(0).setDownrate(0)).build());
        MSConnectDevicesActivity devices = devices();
        // The list's header is the resource formatted with 2 and 3 once the offline Tablet is
        // added.
        MeshHost.shows(devices, devices.getString(R.string.connect_dev_equipment, 2, 3));
        ((RecyclerView) devices.findViewById(R.id.dev_connect_list)).scrollToPosition(2);
        // After scrolling to index 2, the Tablet's row must show with its offline text.
        MeshHost.shows(devices, "Tablet", devices.getString(R.string.connect_text_offlineaccess));
        OneDeviceInfoActivity phone = phone(devices);
        MeshHost.shows(phone, "Phone");
        MeshHost.click(phone, R.id.tv_one_dev_detail);
        // The details screen must show the phone's MAC and its IP 192.168.0.101.
        MeshHost.shows(MeshHost.next(phone, EquipmentDetailsActivity.class), PHONE_MAC, "192.168.0.101");
    }

    /** The phone's MAC is of a maker mac.txt lists (84:68:78), the laptop's of none. */
    @Test
    public void devicesShowTheMakerOfTheirMac() {
        Onhosts.hostLists hosts = RouterStandIn.state().get(Onhosts.hostLists.getDefaultInstance());
        // Index 0 is the laptop and index 1 the phone; only their MACs change.
        RouterStandIn.state().put(hosts.toBuilder()
                .setHosts(0, hosts.getHosts(0).toBuilder().setEthaddr("02:00:00:33:44:01"))
                .setHosts(1, hosts.getHosts(1).toBuilder().setEthaddr("84:68:78:33:44:02")).build());
        MSConnectDevicesActivity devices = devices();
        MeshHost.shows(devices, "unknow");
        ((RecyclerView) devices.findViewById(R.id.dev_connect_list)).scrollToPosition(1);
        // Row 1 is the phone, whose maker must also show on its details screen.
        MeshHost.shows(devices, "apple");
        MeshHost.shows(phone(devices), "Phone", "apple");
    }

    @Test
    public void remarkRenamesTheDeviceButABlankOneIsRefused() throws Exception {
        OneDeviceInfoActivity phone = phone();
        MeshHost.click(phone, R.id.remarks_layout);
        RemarksActivity remarks = MeshHost.next(phone, RemarksActivity.class);
        EditText name = remarks.findViewById(R.id.tv_remark_name);

        // A name of spaces only is refused with the remark_name_rule toast before a valid name is
        // tried.
        refused(remarks, name, "   ", R.id.tv_bar_menu, R.string.remark_name_rule);

        name.setText("Kid's phone");
        MeshHost.click(remarks, R.id.tv_bar_menu);
        MeshHost.sent(0x1401);
        // The remark screen finishes after the save.
        assertTrue(MeshHost.waitFor(remarks::isFinishing, MeshHost.WAIT_MS));
        Onhosts.DeviceMarkList marks = RouterStandIn.state().get(Onhosts.DeviceMarkList.getDefaultInstance());
        // Exactly one remark is stored, for the phone's MAC, with the text as typed.
        assertEquals(1, marks.getMarksCount());
        assertEquals(PHONE_MAC, marks.getMarks(0).getEthaddr());
        assertEquals("Kid's phone", marks.getMarks(0).getRemark());
    }

    @Test
    public void blockedDeviceLeavesTheListAndIsUnblockedFromTheBlackList() {
        MSConnectDevicesActivity devices = devices();
        OneDeviceInfoActivity phone = phone(devices);
        // Blocks from the details screen and confirms in its dialog.
        MeshHost.click(phone, R.id.tv_one_dev_black);
        MeshHost.click(phone, R.id.tv_confirm);
        // blocked() reads the MAC filter afresh on each poll, so the wait sees the rule once the
        // app has written it.
        assertTrue(MeshHost.waitFor(() -> blocked().getRulesCount() == 1, MeshHost.WAIT_MS));
        assertEquals(PHONE_MAC, blocked().getRules(0).getEthaddr());

        // The blocked phone must drop out of the device list that is still open.
        assertTrue(MeshHost.waitFor(() -> !StartApp.visibleTexts(devices).contains("Phone"), MeshHost.WAIT_MS));
        MeshHost.click(devices, R.id.dev_black_name);
        DevBlackNamesActivity black = MeshHost.next(devices, DevBlackNamesActivity.class);
        MeshHost.shows(black, PHONE_MAC);
        // Removing the entry on the black list screen empties the router's rules again.
        MeshHost.click(black, R.id.dev_black_item_remove);
        assertTrue(MeshHost.waitFor(() -> blocked().getRulesCount() == 0, MeshHost.WAIT_MS));
    }

    @Test
    public void deviceWithoutGroupsSeesTheEmptyPageThenJoinsANewGroup() {
        OneDeviceInfoActivity phone = phone();
        MeshHost.click(phone, R.id.group_layout);
        GroupSelectActivity groups = MeshHost.next(phone, GroupSelectActivity.class);
        // Checked at once: with no family group stored, the empty page shows.
        assertTrue(groups.findViewById(R.id.no_group_layout).isShown());
        MeshHost.click(groups, R.id.btn_group_add);
        AddNewGroupActivity add = MeshHost.next(groups, AddNewGroupActivity.class);
        ((EditText) add.findViewById(R.id.et_set_group_name)).setText("Kids");
        MeshHost.click(add, R.id.btn_save_new_group);
        // Saving the new group returns to the phone's details, which now name Kids.
        MeshHost.shows(MeshHost.next(add, OneDeviceInfoActivity.class), "Kids");

        Family.familyGroup families = RouterStandIn.state().get(Family.familyGroup.getDefaultInstance());
        Family.UserGroup users = RouterStandIn.state().get(Family.UserGroup.getDefaultInstance());
        assertEquals("Kids", families.getFamilyRule(0).getName());
        assertEquals(PHONE_MAC, users.getDev(0).getEthaddr());
        // The group points at the phone through its user-group entry's id.
        assertEquals(users.getDev(0).getId(), families.getFamilyRule(0).getRefUsrId(0));
    }

    @Test
    public void deviceJoinsAGroupChosenFromTheList() {
        // One existing group, Kids with id 0, so the select list has a single row.
        RouterStandIn.state().put(Family.familyGroup.newBuilder().addFamilyRule(Family.familyRule.newBuilder()
                .setId(0).setName("Kids").setBlock(false).setTmGrpEnable(true)).build());
        OneDeviceInfoActivity phone = phone();
        MeshHost.click(phone, R.id.group_layout);
        GroupSelectActivity groups = MeshHost.next(phone, GroupSelectActivity.class);
        ListView list = groups.findViewById(R.id.select_group_list);
        assertTrue(MeshHost.waitFor(() -> list.getChildCount() == 1, MeshHost.WAIT_MS));
        // Clicks row 0 as a user picking Kids would.
        list.performItemClick(list.getChildAt(0), 0, 0);

        assertTrue(MeshHost.waitFor(groups::isFinishing, MeshHost.WAIT_MS));
        Family.DeviceInfo user = RouterStandIn.state().get(Family.UserGroup.getDefaultInstance()).getDev(0);
        assertEquals(PHONE_MAC, user.getEthaddr());
        // The phone was added to the user group, and Kids refers to exactly its id.
        assertEquals(java.util.Collections.singletonList(user.getId()), kidsRule().getRefUsrIdList());
    }

    /** A device the user group already holds, in no group, joins one under its own id. */
    @Test
    public void deviceAlreadyInTheUserGroupJoinsAGroupUnderItsId() {
        // The phone already holds user id 5 in the user group.
        RouterStandIn.state().put(Family.UserGroup.newBuilder()
                .addDev(Family.DeviceInfo.newBuilder().setId(5).setEthaddr(PHONE_MAC).setName("Phone")).build());
        RouterStandIn.state().put(Family.familyGroup.newBuilder().addFamilyRule(Family.familyRule.newBuilder()
                .setId(0).setName("Kids").setBlock(false).setTmGrpEnable(true)).build());
        OneDeviceInfoActivity phone = phone();
        MeshHost.click(phone, R.id.group_layout);
        GroupSelectActivity groups = MeshHost.next(phone, GroupSelectActivity.class);
        ListView list = groups.findViewById(R.id.select_group_list);
        assertTrue(MeshHost.waitFor(() -> list.getChildCount() == 1, MeshHost.WAIT_MS));
        list.performItemClick(list.getChildAt(0), 0, 0);

        assertTrue(MeshHost.waitFor(groups::isFinishing, MeshHost.WAIT_MS));
        // No second entry is made for the phone; Kids refers to the existing id 5.
        assertEquals(1, RouterStandIn.state().get(Family.UserGroup.getDefaultInstance()).getDevCount());
        assertEquals(java.util.Collections.singletonList(5), kidsRule().getRefUsrIdList());
    }

    @Test
    public void familyGroupIsCreatedWithItsDevicesAndPaused() {
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.main_radio_setting);
        MeshHost.click(main, R.id.family_access_layout);
        FamilyAccessActivity family = MeshHost.next(main, FamilyAccessActivity.class);
        // Waits for the empty page, as no family group is stored yet.
        MeshHost.waitFor(() -> family.findViewById(R.id.family_access_empty_layout).isShown(), MeshHost.WAIT_MS);
        MeshHost.click(family, R.id.btn_family_add_group);
        FamilyNewGroupActivity name = MeshHost.next(family, FamilyNewGroupActivity.class);
        EditText field = name.findViewById(R.id.et_new_group_name);

        // A blank name is refused with the faimly_group_name_rule toast.
        refused(name, field, "  ", R.id.tv_bar_menu, R.string.faimly_group_name_rule);

        field.setText("Kids");
        MeshHost.click(name, R.id.tv_bar_menu);
        SelectDeviceActivity select = MeshHost.next(name, SelectDeviceActivity.class);
        // Picks the phone and saves the pick, which creates the group and goes back to the family
        // access list.
        MeshHost.clickText(select, "Phone");
        MeshHost.click(select, R.id.tv_bar_menu);
        FamilyAccessActivity groups = MeshHost.next(select, FamilyAccessActivity.class);
        MeshHost.shows(groups, "Kids", groups.getString(R.string.family_acc_item_access));
        Family.familyRule kids = RouterStandIn.state().get(Family.familyGroup.getDefaultInstance()).getFamilyRule(0);
        Family.DeviceInfo phone = RouterStandIn.state().get(Family.UserGroup.getDefaultInstance()).getDev(0);
        assertEquals(PHONE_MAC, phone.getEthaddr());
        // The rule's first device reference is the phone's user-group id.
        assertEquals(phone.getId(), kids.getRefUsrId(0));

        // Tapping the group's image pauses it: the row shows the not-access text and the stored
        // rule has block set.
        MeshHost.click(groups, R.id.family_acc_item_img);
        MeshHost.shows(groups, "Kids", groups.getString(R.string.family_acc_item_not_access));
        assertTrue(RouterStandIn.state().get(Family.familyGroup.getDefaultInstance()).getFamilyRule(0).getBlock());
    }

    /** A user group that holds the laptop twice still lets the new family group list the phone. */
    @Test
    public void newFamilyGroupListsTheDevicesWhenTheUserGroupHoldsOneTwice() {
        Family.DeviceInfo laptop = Family.DeviceInfo.newBuilder().setId(0).setEthaddr("00:11:22:33:44:01").setName("Laptop").build();
        // The same laptop MAC is held under ids 0 and 1.
        RouterStandIn.state().put(Family.UserGroup.newBuilder().addDev(laptop).addDev(laptop.toBuilder().setId(1)).build());
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.main_radio_setting);
        MeshHost.click(main, R.id.family_access_layout);
        FamilyAccessActivity family = MeshHost.next(main, FamilyAccessActivity.class);
        MeshHost.waitFor(() -> family.findViewById(R.id.family_access_empty_layout).isShown(), MeshHost.WAIT_MS);
        MeshHost.click(family, R.id.btn_family_add_group);
        FamilyNewGroupActivity name = MeshHost.next(family, FamilyNewGroupActivity.class);
        ((EditText) name.findViewById(R.id.et_new_group_name)).setText("Kids");
        MeshHost.click(name, R.id.tv_bar_menu);
        // The phone must still be offered for selection.
        MeshHost.shows(MeshHost.next(name, SelectDeviceActivity.class), "Phone");
    }

    /**
     * The family group "Kids" holding the phone and {@code schedules}, opened from the mesh main
     * screen's family access once its groups are in (the device count is set last).
     */
    private ControlConnectDeviceActivity kids(Family.TimeRule... schedules) {
        // Group Kids with id 0 refers to user id 0, the phone stored below, and to the id of every
        // schedule passed in.
        Family.familyRule.Builder kids = Family.familyRule.newBuilder()
                .setId(0).setName("Kids").setBlock(false).setTmGrpEnable(true).addRefUsrId(0);
        for (Family.TimeRule schedule : schedules) {
            kids.addRefTmId(schedule.getId());
        }
        // User group, family group and time group are all stored before the mesh main screen
        // opens.
        RouterStandIn.state().put(Family.UserGroup.newBuilder()
                .addDev(Family.DeviceInfo.newBuilder().setId(0).setEthaddr(PHONE_MAC).setName("Phone")).build());
        RouterStandIn.state().put(Family.familyGroup.newBuilder().addFamilyRule(kids).build());
        RouterStandIn.state().put(Family.TimeGroup.newBuilder().addAllTmRule(java.util.Arrays.asList(schedules)).build());
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.main_radio_setting);
        MeshHost.click(main, R.id.family_access_layout);
        FamilyAccessActivity family = MeshHost.next(main, FamilyAccessActivity.class);
        MeshHost.clickText(family, "Kids");
        ControlConnectDeviceActivity control = MeshHost.next(family, ControlConnectDeviceActivity.class);
        MeshHost.shows(control, control.getString(R.string.control_dev_num, 1));
        return control;
    }

    @Test
    public void scheduleIsAddedToAFamilyGroup() {
        ControlConnectDeviceActivity kids = kids();
        MeshHost.click(kids, R.id.time_rule_layout);
        SchdulesActivity schedules = MeshHost.next(kids, SchdulesActivity.class);
        MeshHost.click(schedules, R.id.btn_schdule_add);
        AddSchduleActivity add = MeshHost.next(schedules, AddSchduleActivity.class);
        // Saving without a name is refused with the toast checked below.
        MeshHost.click(add, R.id.btn_schdule_save); // no name yet
        assertEquals("Enter a name for the time period", ShadowToast.getTextOfLatestToast());
        android.widget.GridView days = add.findViewById(R.id.maintance_list);
        // Passes no view, so only position 6 reaches the grid's item click.
        days.performItemClick(null, 6, 6);
        MeshHost.showsDays(add, days, 6);
        ((EditText) add.findViewById(R.id.tv_schdule_name)).setText("School");
        MeshHost.click(add, R.id.btn_schdule_save);

        // One-element holder, as the lambda below may only write into an effectively final
        // variable; it keeps the rule the wait found.
        Family.TimeRule[] rule = new Family.TimeRule[1];
        assertTrue(MeshHost.waitFor(() -> RouterStandIn.state().get(Family.TimeGroup.getDefaultInstance()).getTmRuleCount() == 1
                && (rule[0] = RouterStandIn.state().get(Family.TimeGroup.getDefaultInstance()).getTmRule(0)) != null, MeshHost.WAIT_MS));
        assertEquals("School", rule[0].getDesc());
        // The week string the app stored after the grid click.
        assertEquals("1#2#3#4#5#6", rule[0].getWeek());
        // Waits until Kids refers to the new rule's id.
        assertTrue(MeshHost.waitFor(() -> kidsRule().getRefTmIdList().contains(rule[0].getId()), MeshHost.WAIT_MS));
    }

    @Test
    public void familyGroupsControlScreenPausesItsInternet() {
        ControlConnectDeviceActivity kids = kids();
        // Pausing from the control screen sets block but leaves the group's devices at user id 0
        // alone.
        MeshHost.click(kids, R.id.iv_access_control);
        MeshHost.shows(kids, kids.getString(R.string.family_acc_item_not_access));
        assertTrue(kidsRule().getBlock());
        assertEquals(java.util.Collections.singletonList(0), kidsRule().getRefUsrIdList());
    }

    @Test
    public void familyGroupShowsItsTimeLimitAndListsItsSchedules() {
        // Schedule id 3 on week "1#2#3#4#5" from minute 480 to 900, that is 8 to 15 hours; kids()
        // links Kids to id 3.
        ControlConnectDeviceActivity kids = kids(Family.TimeRule.newBuilder().setId(3).setDesc("School")
                .setEnable(true).setWeek("1#2#3#4#5").setBeginInMin(480).setEndInMin(900).build());
        MeshHost.shows(kids, kids.getString(R.string.control_dev_limit), kids.getString(R.string.control_dev_unlimit));
        MeshHost.click(kids, R.id.time_rule_layout);
        MeshHost.shows(MeshHost.next(kids, SchdulesActivity.class), "School");
    }

    @Test
    public void devicesAreAddedToAndRemovedFromAFamilyGroup() {
        ControlConnectDeviceActivity kids = kids();
        // Adds the laptop through the add tile's picker; the device count becomes 2.
        pick(kids, R.string.control_dev_add, "Laptop");
        MeshHost.shows(kids, "Laptop", kids.getString(R.string.control_dev_num, 2));
        Family.UserGroup users = RouterStandIn.state().get(Family.UserGroup.getDefaultInstance());
        assertEquals("00:11:22:33:44:01", users.getDev(1).getEthaddr());
        // The laptop got a new user-group entry at index 1, and Kids refers to the phone's id 0
        // and then to the laptop's id.
        assertEquals(java.util.Arrays.asList(0, users.getDev(1).getId()), kidsRule().getRefUsrIdList());

        pick(kids, R.string.control_dev_remove, "Phone");
        // Removing the phone leaves only the laptop's id in Kids, and the phone's user-group entry
        // goes too, leaving one.
        assertTrue(MeshHost.waitFor(() -> kidsRule().getRefUsrIdList().equals(java.util.Collections.singletonList(users.getDev(1).getId())), MeshHost.WAIT_MS));
        assertEquals(1, RouterStandIn.state().get(Family.UserGroup.getDefaultInstance()).getDevCount());
    }

    /** Picks {@code device} on the screen the group's add or remove {@code tile} opens, and hands the pick back. */
    private static void pick(ControlConnectDeviceActivity kids, int tile, String device) {
        // Opens the picker from the tile's text, picks the device and saves.
        MeshHost.clickText(kids, kids.getString(tile));
        AddOrRemoveActivity picker = MeshHost.next(kids, AddOrRemoveActivity.class);
        MeshHost.clickText(picker, device);
        MeshHost.click(picker, R.id.tv_bar_menu);
        // Robolectric does not deliver the picker's result by itself, so it is handed to the
        // control screen here with the intent that started the picker.
        shadowOf(kids).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void websiteIsAddedToAFamilyGroupsLimitButAnInvalidOneIsRefused() {
        ControlConnectDeviceActivity kids = kids();
        MeshHost.click(kids, R.id.url_control_layout);
        FamilyControlUrlLimitActivity limit = MeshHost.next(kids, FamilyControlUrlLimitActivity.class);
        // A limit without websites is not sent; its controls show to add one.
        MeshHost.click(limit, R.id.url_limit_switch);
        // Switching the limit on with no website only shows this toast.
        assertEquals(limit.getString(R.string.black_urls_cannot_be_none), ShadowToast.getTextOfLatestToast());
        MeshHost.click(limit, R.id.add_url_item_layout);
        EditText url = limit.findViewById(R.id.id_parent_control_url_cleanEdit);

        refused(limit, url, "games com!", R.id.id_dialogplus_ok, R.string.url_invalid);

        // Typed with a capital letter, the website is shown and stored lowercased as games.com.
        url.setText("Games.com");
        MeshHost.click(limit, R.id.id_dialogplus_ok);
        MeshHost.shows(limit, "games.com");
        assertEquals("games.com", kidsRule().getUrls());
        // The stored rule has restricted set to 1 once a website is in the limit.
        assertEquals(1, kidsRule().getRestricted());
    }

    /** Types {@code text} in {@code field} and clicks {@code button}: the screen refuses it with {@code message}. */
    private static void refused(Activity screen, EditText field, String text, int button, int message) {
        // Compares with the latest toast only, so the button must raise a toast for the check to
        // pass.
        field.setText(text);
        MeshHost.click(screen, button);
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static Family.familyRule kidsRule() {
        return RouterStandIn.state().get(Family.familyGroup.getDefaultInstance()).getFamilyRule(0);
    }

    private static Macfilter.mf_lists blocked() {
        // Current MAC filter lists, read afresh on each call.
        return RouterStandIn.state().get(Macfilter.mf_lists.getDefaultInstance());
    }
}
