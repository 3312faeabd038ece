package com.teldavia.user.data.datasource.local.dao;

import kotlin.jvm.functions.Function1;

import app.registration.AppRegistrationEntity;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

// Call id 0 updates the registration, any other id inserts it and returns the row id
public final class RegistrationDaoAction implements Function1 {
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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches need a SQLiteConnection argument. The update returns Unit, and the insert
        // returns the result of insertAndReturnId.
        switch (this.$callId) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                this.this$0.updateAdapter.handle(_connection, this.$registration);
                return Unit.INSTANCE;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                return this.this$0.insertAdapter.insertAndReturnId(_connection2, this.$registration);
        }
    }
}
