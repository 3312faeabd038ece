package navigationusecase

/**
 * The component builds it with no arguments (it reads the navigation repository and drops it);
 * no caller uses a member of it.
 */
class NavigateWithBlockUseCase
