/*
 * Keeps account and device settings in memory, each backed by an AccountStorage. Each public
 * property reads a private field delegated to asyncInit, which is given the matching storage
 * getter. Each setter updates that field and then launches a coroutine through CoroutineRunner to
 * persist the value, so reads see a new value before its storage write finishes. switchAccount
 * moves the repository to another publishable key by going through these setters. Instances come
 * from create.
 */
package repositories

import app.core.CoroutineRunner
import app.core.PlatformInfo
import app.core.asyncInit

class AccountRepository private constructor(private val accountStorage: AccountStorage) {

  var latestAuthToken: String?
    get() {
      // If the stored token has expired, it is cleared before returning, so callers get null
      // instead of a stale token.
      val token = authToken
      if (token != null && token.isTokenExpired) {
        // Assigning through the authToken setter also launches a storage write of null, alongside
        // the launch on the next line.
        authToken = null
        CoroutineRunner.launch { accountStorage.setAuthToken(null) }
      }

      return authToken
    }
    set(newAuthToken) {
      authToken = newAuthToken
      CoroutineRunner.launch { accountStorage.setAuthToken(newAuthToken) }
    }


  /**
   * Backing fields are loaded by asyncInit from storage; the public properties below only wrap
   * them with write-through setters.
   */
  private var _publishableKey: String? by asyncInit { accountStorage.getPublishableKey() }

  var publishableKey: String?
    get() = _publishableKey
    set(pk) {
      _publishableKey = pk
      CoroutineRunner.launch { accountStorage.setPublishableKey(pk) }
    }


  private var _deviceId: String? by asyncInit { accountStorage.getDeviceId() }

  var deviceId: String?
    get() = _deviceId
    set(newDeviceId) {
      _deviceId = newDeviceId
      CoroutineRunner.launch { accountStorage.setDeviceId(newDeviceId) }
    }

  private var _authToken: String? by asyncInit { accountStorage.getAuthToken() }

  var authToken: String?
    get() = _authToken
    set(newAuthToken) {
      _authToken = newAuthToken
      CoroutineRunner.launch {
        accountStorage.setAuthToken(newAuthToken)
      }
    }

  private var _isAccountValid: Boolean by asyncInit { accountStorage.isAccountValid() }

  var isAccountValid: Boolean
    get() = _isAccountValid
    set(accountValid) {
      _isAccountValid = accountValid
      CoroutineRunner.launch {
        accountStorage.setAccountValid(accountValid)
      }
    }

  private var _deviceName: String? by asyncInit { accountStorage.getDeviceName() }

  var deviceName: String?
    get() = _deviceName
    set(newName) {
      _deviceName = newName
      CoroutineRunner.launch {
        accountStorage.setDeviceName(newName)
      }
    }

  private var _deviceMetaData: String? by asyncInit { accountStorage.getDeviceMetaData() }

  var deviceMetaData: String?
    get() = _deviceMetaData
    set(metaData) {
      _deviceMetaData = metaData
      CoroutineRunner.launch {
        accountStorage.setDeviceMetaData(metaData)
      }
    }


  private var _pushToken: String? by asyncInit { accountStorage.getPushToken() }

  var pushToken: String?
    get() = _pushToken
    set(token) {
      _pushToken = token
      CoroutineRunner.launch { accountStorage.setPushToken(token) }
    }

  private var _deviceDataVersion : Int by asyncInit { accountStorage.getDeviceDataVersion() }

  var deviceDataVersion: Int
    get() = _deviceDataVersion
    set(newVersion) {
      _deviceDataVersion = newVersion
      CoroutineRunner.launch {
        accountStorage.setDeviceDataVersion(newVersion)
      }
    }

  /** An account was set up with a publishable key. */
  fun hasAccount(): Boolean = publishableKey != null

  /**
   * Same instance is returned in every case. A key that normalizes to empty fails requireNotNull
   * with IllegalArgumentException.
   */
  fun switchAccount(newKey: String, osApis: PlatformInfo): AccountRepository {
    val pk = normalizePublishableKey(newKey)
    requireNotNull(pk.takeIf { it.isNotEmpty() }) {
      "Can't create an account for the empty pk"
    }

    // A key that matches the current one after normalization changes nothing, so the auth token
    // and device fields are kept.
    if (pk == publishableKey) {
      return this
    }

    // The device id is derived from the new key and assigned before publishableKey changes.
    deviceId = pk.deviceId(osApis)
    publishableKey = pk

    // A new key starts with no auth token and is marked valid.
    authToken = null
    isAccountValid = true

    // Device name, metadata and data version are reset so the previous key's values are not
    // carried over; the version becomes -1.
    deviceName = null
    deviceMetaData = null
    deviceDataVersion = -1

    return this
  }

  companion object {
    /**
     * The constructor is private, so this is the only way to build a repository.
     */
    fun create(accountStorage: AccountStorage): AccountRepository = AccountRepository(accountStorage)
  }

  /**
   * Every getter and setter is a plain synchronous call; the repository reads through asyncInit
   * and writes from launched coroutines.
   */
  interface AccountStorage {
    fun getPublishableKey(): String?
    fun setPublishableKey(pk: String?)

    fun getDeviceId(): String?
    fun setDeviceId(deviceId: String?)

    fun getPushToken(): String?
    fun setPushToken(token: String?)

    fun getAuthToken(): String?
    fun setAuthToken(authToken: String?)

    fun isAccountValid(): Boolean
    fun setAccountValid(accountValid: Boolean)

    fun getDeviceName(): String?
    fun setDeviceName(newName: String?)

    fun getDeviceMetaData(): String?
    fun setDeviceMetaData(metaData: String?)

    fun getDeviceDataVersion(): Int
    fun setDeviceDataVersion(version: Int)
  }
}
