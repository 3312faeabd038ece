package permissions

/**
 * A runtime permission the app asks for, by its platform permission string (the objects in
 * tr.com.welvavan.android.utils.permission: Camera, Location, Notification, ...).
 */
abstract class PermissionType(val permission: String)
