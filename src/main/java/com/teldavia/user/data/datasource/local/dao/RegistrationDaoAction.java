package com.teldavia.user.data.datasource.local.dao;

import functions.ValueCallback2;

import app.registration.AppRegistrationEntity;

import kotlin.Unit;

import sqldriver.SqlConnection;

// Call id 0 updates the registration, any other id inserts it and returns the row id
public final class RegistrationDaoAction implements ValueCallback2 {
    /**
     * Any value other than 0, including a negative one, selects the insert branch.
     */
    public final int $callId;
    public final AppRegistrationEntity $registration;
    public final AppRegistrationDao_Impl this$0;

    public RegistrationDaoAction(AppRegistrationDao_Impl appRegistrationDao, AppRegistrationEntity appRegistrationEntity, int i) {
        this.$callId = i;
        this.this$0 = appRegistrationDao;
        this.$registration = appRegistrationEntity;
    }

    @Override // functions.ValueCallback2
    public final Object invoke(Object obj) {
        // Both branches need a SqlConnection argument. The update returns Unit, and the insert
        // returns the result of insertAndReturnId.
        switch (this.$callId) {
            case 0:
                SqlConnection _connection = (SqlConnection) obj;
                this.this$0.updateAdapter.handle(_connection, this.$registration);
                return Unit.INSTANCE;
            default:
                SqlConnection _connection2 = (SqlConnection) obj;
                return this.this$0.insertAdapter.insertAndReturnId(_connection2, this.$registration);
        }
    }
}
